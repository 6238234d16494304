/*
 * Fetches all cards for the main activity and syncs the response into local storage while a
 * progress indicator is shown. Loading shows the progress view. On success, the response text goes
 * to the card, header, service and social sync functions in that order. The progress view is
 * hidden after the syncs, on a JSON parse error, or on an API failure.
 */
package app.listeners

import android.util.Log
import android.view.View
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.MainActivity
import app.cardutils.syncCards
import app.cardutils.syncHeaders
import app.cardutils.syncServices
import app.cardutils.syncSocial
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONException
import org.json.JSONObject

suspend fun getAllCardRoutine(activity: MainActivity) {
    // collectLatest cancels unfinished handling of one result when the flow emits the next.
    ApiRepository.getAllCardApi(activity).collectLatest {

        when (it) {
            is ApiResult.Loading -> {
                activity.binding.progress.visibility = View.VISIBLE
            }
            is ApiResult.Success -> {
                val result = it.data.toString()

                try {
                    // Building the JSONObject throws JSONException on text that is not JSON, so a
                    // bad body reaches the catch before any sync runs.
                    Log.d("TAG", "apiCallRegister: " + JSONObject(result.toString()))
                    syncCards(activity, result)
                    syncHeaders(activity, result)
                    syncServices(activity, result)
                    syncSocial(activity, result)
                    activity.binding.progress.visibility = View.GONE
                } catch (e: JSONException) {
                    e.printStackTrace()
                    activity.binding.progress.visibility = View.GONE
                }
            }
            is ApiResult.Failure -> {
                activity.binding.progress.visibility = View.GONE
            }
        }
    }
}
