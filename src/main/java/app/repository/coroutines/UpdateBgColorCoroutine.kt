/*
 * Sends a card's background colour for the registered device as a cold flow that emits Loading
 * first, then Success with the response or Failure with the caught exception.
 */
package app.repository.coroutines

import android.content.Context
import app.card.Card
import app.cardutils.getRegisterId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun updateBgColor(context: Context, cardData: Card): Flow<ApiResult<ApiResponse>> = flow {
    try {
        emit(ApiResult.Loading)
        val apiService = ApiRepository.apiService
        val registerId = getRegisterId(context)
        val cardId = cardData.cardId
        val bgColor = cardData.bgColor
        val response = apiService.updateBgColor(registerId, cardId, bgColor)
        // Reached only when the lookup and the call both return without throwing.
        emit(ApiResult.Success(response))

    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}
