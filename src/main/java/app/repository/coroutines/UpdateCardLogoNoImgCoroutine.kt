/*
 * Sends a card's logo value for the registered device without an image upload, emitting Loading,
 * then Success with the response or Failure with the caught exception.
 */
package app.repository.coroutines

import android.content.Context
import app.card.Card
import app.cardutils.getRegisterId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun updateCardLogoNoImg(context: Context, cardData: Card): Flow<ApiResult<ApiResponse>> = flow {
    try {
        emit(ApiResult.Loading)
        val apiService = ApiRepository.apiService
        val registerId=getRegisterId(context)
        val cardId = cardData.cardId
        // A null logo throws here, so Failure is emitted and no request goes out.
        val cardLogo = cardData.cardLogo!!
        val updateUserCardLogo = apiService.updateCardLogoNoImg(registerId,cardId, cardLogo)
        emit(ApiResult.Success(updateUserCardLogo))

    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}
