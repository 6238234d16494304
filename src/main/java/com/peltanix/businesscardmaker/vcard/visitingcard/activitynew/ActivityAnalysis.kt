/*
 * Shows visitor counts for several time periods and for a chosen date range. onCreate sets the
 * range to today in two forms: yyyy-MM-dd for the request and dd-MMM-yyyy for the labels. It then
 * attaches click listeners, fills the period titles and calls loadData. loadData reads startDate
 * and endDate each time it runs and collects the result flow from ApiRepository. On success it
 * fills the count fields from the JSON reply; on a parse error or a failed call it offers a retry
 * that calls loadData again.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.cardutils.createLoadingDialog
import app.cardutils.showConfirmDialog
import databinding.AnalysisBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.listeners.ActivityClickListener
import app.listeners.MainClickListener
import app.listeners.MultiActionClickListener
import app.listeners.ScreenClickListener
import org.json.JSONException
import org.json.JSONObject
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ActivityAnalysis : AppCompatActivity() {
    /**
     * Set in onCreate before any view is touched, so loadData must not run before inflation.
     */
    lateinit var binding: AnalysisBinding

    /**
     * startDate and endDate are sent to getVisitorContinuation; the shown* pair only feeds the
     * on-screen labels.
     */
    var startDate: String = ""
    var shownStartDate: String = ""
    var endDate: String = ""
    var shownEndDate: String = ""

    companion object {

        @JvmStatic
        fun formatToday(): String {
            // No Locale is given, so the short month name follows the device's default locale,
            // unlike the Locale.US request dates.
            val dateFormat = SimpleDateFormat("dd-MMM-yyyy")
            return dateFormat.format(Date())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnalysisBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Locale.US keeps the request dates in ASCII digits whatever the device language; start
        // and end are both today, so the first request covers a single day.
        var currentDate: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        startDate = currentDate
        var currentEndDate: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        endDate = currentEndDate

        shownStartDate = formatToday()

        // shownEndDate also holds today's date in dd-MMM-yyyy form, so txtStartDate and
        // txtEndDay start out showing the same day.
        currentDate = formatToday()
        shownEndDate = currentDate
        binding.txtStartDate.text = shownStartDate
        binding.txtEndDay.text = shownEndDate


        binding. lineStart.setOnClickListener(
            ScreenClickListener(
                1,
                this
            )
        )

        binding. lineEnd.setOnClickListener(
            MultiActionClickListener(
                this,
                4
            )
        )

        binding .imgBack.setOnClickListener(
            MainClickListener(
                4,
                this
            )
        )

        binding. lineRefresh.setOnClickListener(
            ActivityClickListener(
                6,
                this
            )
        )
        // Both month titles use "MMM yyyy"; subtracting one MONTH in January also rolls the year
        // back.
        val currentMonthDate: Date = Calendar.getInstance().time
        val thisMonthTitle = SimpleDateFormat(
            "MMM yyyy", Locale.getDefault()
        ).format(currentMonthDate)
        binding.txtThisMonthTitle.text = thisMonthTitle

        val previousMonthDate: Date =
            Calendar.getInstance().also { it.add(Calendar.MONTH, -1) }.time
        val previousMonthStr = SimpleDateFormat(
            "MMM yyyy", Locale.getDefault()
        ).format(previousMonthDate)
        binding.txtLastMonthTitle.setText(previousMonthStr)

        var todayTitle: String = formatToday()
        binding.txtTodayTitle.setText(todayTitle)
        // Subtracting one DAY_OF_MONTH on the first of a month lands on the last day of the
        // previous month.
        val previousDayDate: Date =
            Calendar.getInstance().also { it.add(Calendar.DAY_OF_MONTH, -1) }.time
        val previousDayStr = SimpleDateFormat(
            "dd-MMM-yyyy", Locale.getDefault()
        ).format(previousDayDate)
        binding.txtYesterDayTitle.setText(previousDayStr)

        // Called last so that the binding and both request dates are already set.
        loadData()
    }

    fun loadData() {
        // Each call creates its own dialog, so a retry through loadData shows a fresh one.
        val progressDialog: Dialog = createLoadingDialog(this)
        progressDialog.show()


        // Tied to the activity's lifecycle, so the collection stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            ApiRepository.getApiService().getVisitorContinuation(
                this@ActivityAnalysis,
                startDate,
                endDate
            )
                .flowOn(Dispatchers.IO) // Perform the API call in the IO dispatcher
                .collectLatest { result ->
                    when (result) {
                        is ApiResult.Loading -> {
                            // Nothing to do while loading
                        }

                        is ApiResult.Success -> {
                            try {
                                // Dismissed before parsing, so the dialog closes even when a key
                                // lookup below throws; the catch dismisses it again.
                                val response = result.data

                                progressDialog.dismiss()

                                // getString throws JSONException when a key is missing, so fields
                                // assigned before the missing key keep their new text and the rest
                                // keep their old text.
                                val mainResponse = JSONObject(response.toString())

                                binding.txtToday.text = mainResponse.getString("today")
                                binding.txtYesterday.text = mainResponse.getString("yesterday")
                                binding.txtLast7Day.text = mainResponse.getString("last7Day")
                                binding.txtThisMonth.text = mainResponse.getString("thisMonth")
                                binding.txtLastMonth.text = mainResponse.getString("lastMoth")
                                binding.txtCustome.text = mainResponse.getString("customData")
                                binding.txtLast3Month.text = mainResponse.getString("last3Month")
                                binding.txtAll.text = mainResponse.getString("allDay")

                                try {
                                    Log.d(
                                        "TAG",
                                        "updateData: $mainResponse"
                                    )
                                } catch (ee: Exception) {
                                    showConfirmDialog(
                                        this@ActivityAnalysis,
                                        "Server Error Try again !",
                                        "Fail to Create Digital Business Card",
                                        onPositive = {
                                            loadData()
                                        },
                                        onNegative = {}
                                    )
                                }
                            } catch (e: JSONException) {
                                // Any parse failure ends here and offers a retry that repeats the
                                // whole request with the current startDate and endDate.
                                e.printStackTrace()
                                progressDialog.dismiss()
                                showConfirmDialog(
                                    this@ActivityAnalysis,
                                    "Server Error Try again !",
                                    "Fail to Create Digital Business Card",
                                    onPositive = {
                                        loadData()
                                    },
                                    onNegative = {}
                                )
                            }

                        }

                        is ApiResult.Failure -> {
                            // Handle failure
                            showConfirmDialog(
                                this@ActivityAnalysis,
                                "Server Error Try again !",
                                "Fail to Create Digital Business Card",
                                onPositive = {
                                    loadData()
                                    progressDialog.dismiss()
                                },
                                onNegative = {
                                    progressDialog.dismiss()
                                }
                            )
                        }
                    }
                }
        // Leaving the screen cancels the request, and the loading dialog goes with it.
        }.invokeOnCompletion { if (it != null) progressDialog.dismiss() }
    }
}
