/*
 * Sends the basic card details as a cold flow that, on each collection, emits Loading, then
 * Success with the response or Failure with any exception.
 */
package app.repository.coroutines

import android.content.Context
import app.card.Card
import app.cardutils.getRegisterId
import app.cardutils.urlEncode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun addCardBasic(context: Context, card: Card): Flow<ApiResult<*>> = flow {
    // The !! checks run inside the try, so a null name, description or business type yields
    // Failure after Loading rather than a crash.
    try {
        emit(ApiResult.Loading)
        val result = ApiRepository.apiService.addCardBasic(
            getRegisterId(context),
            card.cardId,
            urlEncode(context,card.cardName!!),
            urlEncode(context,card.cardDescription!!),
            card.businessType!!
        )
        emit(ApiResult.Success(result))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}

fun AddCardBasicCoroutine(context: Context, card: Card) = addCardBasic(context, card)
