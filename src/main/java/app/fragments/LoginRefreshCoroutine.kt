package app.fragments

import app.cardutils.syncCards
import app.cardutils.syncHeaders
import app.cardutils.syncServices
import app.cardutils.syncSocial
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import org.json.JSONException

/**
 * Runs after a sign-in from the home tab: fetches all of the user's cards and stores them, like the
 * My cards sync. The home list then refreshes through its LiveData observer.
 */
class LoginRefreshCoroutine(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * The continuation argument is ignored; the fragment is the only state kept.
     */
    constructor(fragment: HomeFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // requireActivity throws IllegalStateException if the fragment is detached when this
        // starts.
        val activity = fragment.requireActivity()
        // Loading and Failure results are ignored; only a Success writes anything.
        ApiRepository.getAllCard(activity).collect { result ->
            if (result is ApiResult.Success) {
                val response = result.data.toString()
                // The four syncs run in order on the same text. A JSONException skips the ones
                // after it, while earlier ones stay stored.
                try {
                    activity.syncCards(response)
                    activity.syncHeaders(response)
                    activity.syncServices(response)
                    activity.syncSocial(response)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
