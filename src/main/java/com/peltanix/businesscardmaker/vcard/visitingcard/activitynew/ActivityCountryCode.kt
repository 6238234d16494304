/*
 * Lets the user pick a country from a searchable list. setupRecycler fills allCountries once from
 * a JSON raw resource parsed with Gson, and the search field's watcher narrows what the adapter
 * shows without changing that master list. The adapter is created lazily on its first use in
 * setupRecycler and is built over allCountries, so both hold the same list instance; it also gets
 * a CountryCodeResultHandler bound to this activity.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.callbacks.CallInfo
import app.callbacks.CallListType
import app.cardutils.createLinearLayoutManager
import app.listeners.MainClickListener
import adapter.CountryCodeAdapter
import base.BaseCardActivity
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.google.gson.Gson
import databinding.CountryCodeBinding
import java.io.InputStreamReader

class ActivityCountryCode : BaseCardActivity() {

    lateinit var binding: CountryCodeBinding
    /**
     * Master list of (name, code) pairs, filled once in setupRecycler and never filtered in place,
     * so clearing the search can bring the full list back.
     */
    private val allCountries = ArrayList<Pair<String, String>>()
    /**
     * Holds the latest non-empty search result; only the text watcher reassigns it.
     */
    private var filteredList = ArrayList<Pair<String, String>>()

    private val adapter by lazy { CountryCodeAdapter(this, allCountries, CountryCodeResultHandler(this)) }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CountryCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupRecycler()
        setupOnClicks()
        observe()
    }

    private fun setupRecycler() {
        with(binding.recyclerView) {
            layoutManager = createLinearLayoutManager(this@ActivityCountryCode)
            adapter = this@ActivityCountryCode.adapter
        }
        // items is an alias, not a copy, so the addAll below fills allCountries itself.
        val items = allCountries
        // The country list ships as a JSON raw resource
        val reader = InputStreamReader(resources.openRawResource(R.raw.call))
        // CallListType supplies the runtime type that Gson parses the JSON array into.
        val countryListType = CallListType().type
        val countryList: List<CallInfo> = Gson().fromJson(reader, countryListType)
        reader.close()
        val countries = ArrayList<Pair<String, String>>()
        for (country in countryList) {
            countries.add(Pair(country.name, country.code))
        }
        items.addAll(countries)
        adapter.setItems(items)
    }

    /** CLICK LISTENER **/

    private fun setupOnClicks() {
        binding.imgBack.setOnClickListener(MainClickListener(5,this@ActivityCountryCode))
    }

    /** OBSERVERS **/

    private fun observe() {
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field restores the full list, while a query of only spaces trims to an
                // empty string and matches every name.
                if (s.toString().isEmpty()) {
                    adapter.setItems(allCountries)
                } else {
                    // Case-insensitive substring match on the name (first) only, so typing "IND"
                    // matches a name like "India", but the dialling code in second is never
                    // searched.
                    val listByName = allCountries.filter {
                        it.first.contains(s.toString().trim(), true)
                    }
                    // Keep the current list when nothing matches
                    if (listByName.isEmpty()) {
                        return
                    }
                    filteredList = allCountries.filter {
                        it.first.contains(s.toString().trim(), true)
                    } as ArrayList<Pair<String, String>>
                    adapter.setItems(filteredList)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }
}
