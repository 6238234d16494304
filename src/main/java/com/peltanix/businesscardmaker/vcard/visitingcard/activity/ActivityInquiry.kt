/*
 * Shows the inquiries stored for one card on the day held in `calendar`, and fetches them from the
 * server when none are stored locally. onCreate resolves the card id into `lastPath`, loads the
 * card and wires the list, then either calls getInquiryAll or launches inquiryByDateRoutine.
 * getInquiryAll collects the fetch flow, passes the raw response to syncInquiries and then
 * re-reads the day through showInquiriesByDate. The shared `lastPath` id, `calendar` and the
 * adapter link these steps, so `binding` and `mdCard` must be set in onCreate before either method
 * runs.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import app.cardutils.createLinearLayoutManager
import app.cardutils.lastPath
import app.cardutils.syncInquiries
import app.cardutils.visible

import app.card.Card

import app.listeners.inquiryByDateRoutine
import app.listeners.MainClickListener
import app.listeners.ActivityClickListener
import app.listeners.MultiActionListener
import app.listeners.MultiActionClickListener

import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult

import adapter.InquiryAdapter

import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import app.card.Inquiry as MdInquiry

import databinding.ActivityInquiryBinding

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import base.BaseCardActivity

class ActivityInquiry : BaseCardActivity() {

    lateinit var binding: ActivityInquiryBinding
    /**
     * Builds the date key for the DAO query, so the stored date values must use the same
     * yyyy-MM-dd pattern to match.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * No locale is passed, so month abbreviations follow the device default; this format is only
     * used for the on-screen date.
     */
    val dateFormatShow = SimpleDateFormat("dd MMM yyyy") // Desired format
    /**
     * Starts at the current moment; showInquiriesByDate reads it each time, so moving it and
     * calling that method again switches the day shown.
     */
    val calendar: Calendar = Calendar.getInstance()
    lateinit var mdCard: Card
    /**
     * Starts with an empty list; setInquiries later replaces its contents instead of creating a
     * new adapter.
     */
    private val adapter: InquiryAdapter by lazy {
        InquiryAdapter(this, ArrayList<MdInquiry>())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInquiryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A non-empty `lastPath` takes precedence over the intent extra.
        val id = if (lastPath.isNotEmpty()) lastPath else intent.getStringExtra("id").toString()
        // The queries below read the card from lastPath.
        lastPath = id
        // The card is read synchronously before the title and the network fetch use it.
        mdCard = AppDatabase.provider.getInstance(this).getCardDao().getCardById(id)
        binding.txtTitle.text = mdCard.cardName
        binding.recyclerView.apply {
            layoutManager = createLinearLayoutManager(this@ActivityInquiry)
            adapter = this@ActivityInquiry.adapter
        }
        val storedInquiries = AppDatabase.provider.getInstance(this).getRegisterDao().getInquiriesByCardId(
            lastPath
        )
        // With nothing stored for this card a full fetch runs; otherwise the routine runs in
        // lifecycleScope and is cancelled with the activity.
        if (storedInquiries.isEmpty()) {
            getInquiryAll()
        } else {
            lifecycleScope.launch { inquiryByDateRoutine(this@ActivityInquiry) }
        }

        binding.imgNext.setOnClickListener(MultiActionClickListener(this, 0))
        binding.imgPrevious.setOnClickListener(MainClickListener(1, this))

        // Runs in both branches, so stored rows for the day appear while a fetch is pending; a
        // successful fetch calls it again.
        showInquiriesByDate()

        binding.btnSyncronization.setOnClickListener(ActivityClickListener(1, this))
        binding.imgBack.setOnClickListener(MultiActionListener(1, this))
    }

    fun getInquiryAll() {

        // Hidden until showInquiriesByDate sets the count again.
        binding.txtResult.visibility = View.GONE

        lifecycleScope.launch {
            // flowOn moves the upstream work to IO, while collection stays in lifecycleScope on
            // the main thread, where the binding is updated.
            ApiRepository.fetchCardInquiry(
                this@ActivityInquiry,
                mdCard,
            ).flowOn(Dispatchers.IO).collectLatest { result ->
                when (result) {
                    is ApiResult.Loading -> {
                        binding.progress.visible()
                    }

                    is ApiResult.Success -> {
                        val response = result.data
                        try {
                            // Parsing only checks that the response is a JSON object; a
                            // JSONException skips both the sync and the refresh and only hides the
                            // progress bar.
                            val responseJson = JSONObject(response.toString())
                            Log.d("TAG", "apiCallRegister: $responseJson")
                            response?.toString()?.let {
                                syncInquiries(
                                    this@ActivityInquiry,
                                    it
                                )
                            }
                            showInquiriesByDate()
                            binding.progress.visibility = View.GONE
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            binding.progress.visibility = View.GONE
                        }
                    }

                    is ApiResult.Failure -> {
                        binding.progress.visibility = View.GONE
                        // On failure the list keeps whatever showInquiriesByDate last put in it.
                        Toast.makeText(this@ActivityInquiry, "Fail loading, Try again", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }


    fun showInquiriesByDate() {

        binding.txtDate.text = this.dateFormatShow.format(calendar.time) // Update TextView

        val db = AppDatabase.provider.getInstance(this)
        val inquiryDao = db.getRegisterDao()
        val inquiries = inquiryDao.getInquiriesByCardAndDate(
            lastPath,
            dateFormat.format(calendar.time)
        ) as ArrayList<MdInquiry>

        adapter.setInquiries(inquiries)
        adapter.notifyDataSetChanged()

        binding.txtResult.visibility = View.VISIBLE
        // For example, 3 rows give the result string, then " ( 3", the found message, then ")".
        binding.txtResult.text =
            getString(R.string.result) + " ( " + inquiries.size + getString(R.string.msg_found) + ")"
    }

    /** Empty state: no stored inquiries for this card, so the list is cleared and "0 found" shown. */
    fun showNoData() {
        adapter.setInquiries(ArrayList<MdInquiry>())
        adapter.notifyDataSetChanged()
        // Also hides the progress bar, so this can end a loading state as well as show the empty
        // result.
        binding.progress.visibility = View.GONE
        binding.txtResult.visibility = View.VISIBLE
        binding.txtResult.text =
            getString(R.string.result) + " ( 0" + getString(R.string.msg_found) + ")"
    }

}
