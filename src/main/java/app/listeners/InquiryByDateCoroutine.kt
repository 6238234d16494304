/*
 * Fetches the inquiries for the card held by an ActivityInquiry and mirrors each state of the
 * request in that screen's progress bar. The repository flow is collected with collectLatest, so a
 * newer emission cancels handling of the one before it. A success passes the raw result to
 * syncInquiries and then calls showInquiriesByDate, while a failure hides the progress bar and
 * shows a toast.
 */
package app.listeners

import android.util.Log
import android.view.View
import android.widget.Toast
import app.cardutils.syncInquiries
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityInquiry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import org.json.JSONException
import org.json.JSONObject

suspend fun inquiryByDateRoutine(inquiry: ActivityInquiry)
{
    val authService = ApiRepository.apiService
    val flow = authService.getInquiryByDate(inquiry,inquiry.mdCard)
    // flowOn moves only the upstream flow to the IO dispatcher; this collector block still runs in
    // the caller's context, so the view changes below need the caller to be on the main thread.
    flow.flowOn(Dispatchers.IO).collectLatest {
        when (it)
        {
            is ApiResult.Loading -> {
                inquiry.binding.progress.visibility = View.VISIBLE
            }
            is ApiResult.Success -> {
                val result = it.data
                try {
                    // Building the JSONObject throws JSONException when the result isn't a JSON
                    // object, so in that case syncing and redrawing are skipped and only the
                    // progress bar is hidden.
                    Log.d("TAG", "apiCallRegister: " + JSONObject(result.toString()))

                    syncInquiries(inquiry, result.toString())
                    inquiry.showInquiriesByDate()
                    inquiry.binding.progress.visibility = View.GONE
                } catch (e: JSONException) {
                    e.printStackTrace()
                    inquiry.binding.progress.visibility = View.GONE
                }
            }

            is ApiResult.Failure -> {
                inquiry.binding.progress.visibility = View.GONE
                Toast.makeText(inquiry,"Fail loading, Try again", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
