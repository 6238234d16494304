package loaders

import android.widget.Toast
import app.repository.coroutines.ApiResult
import app.repository.coroutines.getWebDataPreview
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ActivityPreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation

/** Preview of one of the user's own cards (ActivityPreview without the "live" extra). */
class CardCoroutine(
    private val activity: ActivityPreview,
    private val cardId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn(Dispatchers.IO) moves the request upstream off the caller's context, while
        // onCardResult runs in the collector's context. collectLatest cancels handling of a reply
        // still in progress when a newer one arrives.
        getWebDataPreview(cardId).flowOn(Dispatchers.IO).collectLatest { activity.onCardResult(it) }
    }
}

/** Shared handling of a card reply: parse and bind on success, a toast on failure. */
internal fun ActivityPreview.onCardResult(result: ApiResult<*>) {
    // Loading is ignored. Success passes the reply's toString() to parseCardResponse. Failure only
    // shows a toast.
    when (result) {
        is ApiResult.Loading -> Unit
        is ApiResult.Success<*> -> parseCardResponse(result.data.toString())
        is ApiResult.Failure -> Toast.makeText(this, "Fail loading, Try again", Toast.LENGTH_SHORT).show()
    }
}
