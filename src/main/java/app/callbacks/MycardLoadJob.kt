/*
 * Downloads every card and rebuilds the local data from the response. It collects
 * ApiRepository.getAllCards and shows the progress view on Loading. On Success it parses the body,
 * clears the stored cards, passes the same response text to the card, service, header and social
 * sync helpers in that order, and then stores the server's current time in the shared startTime.
 * The progress view is hidden after any Success, including one whose parsing failed, and on
 * Failure.
 */
package app.callbacks

import android.view.View
import app.cardutils.parseDateToMillis
import app.cardutils.startTime
import app.cardutils.syncCards
import app.cardutils.syncHeaders
import app.cardutils.syncServices
import app.cardutils.syncSocial
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityMycard
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import org.json.JSONException
import org.json.JSONObject

class MycardLoadJob(private val activity: ActivityMycard) : suspend (CoroutineScope) -> Unit {

    /**
     * The Continuation argument is ignored, and construction is the same as with the activity
     * alone.
     */
    constructor(activity: ActivityMycard, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        ApiRepository.getAllCards(activity).collect { result ->
            when (result) {
                is ApiResult.Loading -> activity.binding.progress.visibility = View.VISIBLE

                is ApiResult.Success -> {
                    val resp = result.data
                    try {
                        val obj = JSONObject(resp.toString())

                        // Clearing happens only after the body has parsed as a JSON object, so an
                        // unparseable response leaves the stored cards untouched.
                        AppDatabase.provider.getInstance(activity).cardDao.clearCards()

                        syncCards(activity, resp.toString())
                        syncServices(activity, resp.toString())
                        syncHeaders(activity, resp.toString())
                        syncSocial(activity, resp.toString())

                        // startTime is shared top-level state, and it is set only after all four
                        // syncs have returned without throwing.
                        startTime = parseDateToMillis(activity, obj.getString("currentDateTime"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    activity.binding.progress.visibility = View.GONE
                }

                is ApiResult.Failure -> activity.binding.progress.visibility = View.GONE
            }
        }
    }
}
