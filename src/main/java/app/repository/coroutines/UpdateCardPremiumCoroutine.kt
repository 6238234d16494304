/*
 * Updates a card's package type for the registered device as a cold flow: Loading first, then
 * Success carrying the response, or Failure carrying any exception thrown along the way.
 */
package app.repository.coroutines

import android.content.Context
import app.card.Card
import app.cardutils.getRegisterId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun updateCardPremium(context: Context, cardData: Card): Flow<ApiResult<ApiResponse>> = flow {
    try {
        emit(ApiResult.Loading)
        val apiService = ApiRepository.apiService
        val registerId = getRegisterId(context)
        val cardId = cardData.cardId
        val packageType = cardData.packageType
        // The arguments follow the call's positional order.
        val updatePremium = apiService.updateCardPremium(registerId,cardId,packageType)
        emit(ApiResult.Success(updatePremium))

    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}
