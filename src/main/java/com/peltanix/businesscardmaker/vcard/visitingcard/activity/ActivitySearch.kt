/*
 * Runs a card search screen: a query goes through ApiRepository.searchCards, the matches fill a
 * RecyclerView, and tapping a match stores it locally as a SaveCard. onCreate sets up the view
 * binding, the adapter with its save-on-tap callback, and the listeners. searchingCard collects
 * the repository flow on the lifecycle scope and switches the progress bar, result count and retry
 * snackbar for each result state. The binding and the adapter's item list are shared by both
 * methods.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import adapter.SearchResultAdapter
import base.BaseCardActivity
import app.card.Card
import app.card.SaveCard
import app.cardutils.createLinearLayoutManager
import app.cardutils.getDatabase
import app.cardutils.getRegisterId
import app.cardutils.parseSearchCards
import app.cardutils.showRetrySnackbar
import app.cardutils.showSuccessDialog
import app.cardutils.urlDecode
import databinding.ActivitySearchBinding
import app.listeners.ActivityClickListener
import app.listeners.MultiActionClickListener
import app.listeners.SearchEditorActionListener
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ActivitySearch : BaseCardActivity() {

    /**
     * Only the starting list given to the adapter; searchingCard assigns a new list to the
     * adapter's items instead of adding to this one.
     */
    private val cards = ArrayList<Card>()
    private lateinit var searchAdapter: SearchResultAdapter
    lateinit var binding: ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.bind(layoutInflater.inflate(R.layout.activity_search, null, false))
        setContentView(binding.root)

        // Saves the tapped card unless it is already stored
        searchAdapter = SearchResultAdapter(this, cards) { card ->
            val existingCards = AppDatabase.provider.getInstance(this).registerDao.getSaveCardsByCardId(card.cardId)
            // Cards already saved under the same cardId are skipped without any message, so a
            // repeated tap never inserts a duplicate.
            if (existingCards.isEmpty()) {
                val saveCard = SaveCard().apply {
                    cardId = card.cardId
                    registerId = getRegisterId(this@ActivitySearch)
                    // The decoded name and description are forced non-null, so a null decode
                    // result throws here before anything is inserted.
                    title = urlDecode(this@ActivitySearch, card.cardName)!!
                    description = urlDecode(this@ActivitySearch, card.cardDescription)!!
                    businessType = card.businessType
                    logo = card.cardLogo.toString()
                }

                // The insert runs before the dialog, so the message can read the title from the
                // saved object.
                getDatabase(this).registerDao.insertSaveCard(saveCard)
                searchAdapter.notifyDataSetChanged()

                val message = "Successfully Save BusinessCard!!\n\n${saveCard.title}"
                showSuccessDialog(this, message) {}
            }
        }

        val searchLayoutManager = createLinearLayoutManager(this)
        binding.recyclerView.layoutManager = searchLayoutManager
        binding.recyclerView.adapter = searchAdapter

        binding.btnSearch.setOnClickListener(MultiActionClickListener(this, 1))
        binding.editSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.imgBack.setOnClickListener(ActivityClickListener(3, this))
        // Focuses the search box so typing can start without a tap.
        binding.editSearch.requestFocus()
    }

    fun searchingCard(content: String) {
        lifecycleScope.launch {
            // flowOn moves the upstream request work to the IO dispatcher, while collection stays
            // on the lifecycle scope where views are changed.
            val flow = ApiRepository.searchCards(content).flowOn(Dispatchers.IO)
            // collectLatest cancels the handling of an earlier emission when a newer result
            // arrives.
            flow.collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        val response = result.data
                        try {
                            // Validates that the response is a JSON object before parsing it
                            JSONObject(response.toString())
                            searchAdapter.items = parseSearchCards(this@ActivitySearch, response.toString())
                            searchAdapter.notifyDataSetChanged()
                            binding.progress.visibility = View.GONE
                            binding.txtResult.visibility = View.VISIBLE
                            // For example, three parsed cards show "3 Result found".
                            binding.txtResult.text = "${searchAdapter.items.size} Result found"
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            binding.progress.visibility = View.GONE
                            // Retry calls searchingCard again with the same query, which launches
                            // a new collecting coroutine.
                            showRetrySnackbar(this@ActivitySearch, binding.root.findViewById(R.id.relMain)) {
                                searchingCard(content)
                            }
                        }
                    }

                    is ApiResult.Failure -> {
                        binding.progress.visibility = View.GONE
                        showRetrySnackbar(this@ActivitySearch, binding.root.findViewById(R.id.relMain)) {
                            searchingCard(content)
                        }
                    }

                    is ApiResult.Loading -> {
                        // Loading only shows the progress bar and leaves the previous result text
                        // unchanged.
                        binding.progress.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

}
