package loaders

import app.repository.coroutines.getWebData
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ActivityPreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation

/** Public view of a card found through search or saved cards (ActivityPreview with the "live" extra). */
class LiveCardCoroutine(
    private val activity: ActivityPreview,
    private val cardId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Same handling as CardCoroutine, but the card is read through getWebData. Replies go
        // through the shared onCardResult.
        getWebData(cardId).flowOn(Dispatchers.IO).collectLatest { activity.onCardResult(it) }
    }
}
