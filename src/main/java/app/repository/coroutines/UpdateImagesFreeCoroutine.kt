/*
 * Requests the free-images update for a card, keyed by the register id from the context and the
 * card id, as a cold flow emitting Loading, then Success or Failure.
 */
package app.repository.coroutines

import android.content.Context
import app.card.Card
import app.cardutils.getRegisterId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun updateImagesFree(context: Context, card: Card):Flow<ApiResult<*>> = flow {
    try {
        emit(ApiResult.Loading)
        val result = ApiRepository.apiService.updateImagesFree(
            getRegisterId(context),
            card.cardId
        )
        emit(ApiResult.Success(result))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}

/**
 * Delegates unchanged to updateImagesFree.
 */
fun UpdateImagesFreeCoroutine(context: Context, card: Card) = updateImagesFree(context, card)
