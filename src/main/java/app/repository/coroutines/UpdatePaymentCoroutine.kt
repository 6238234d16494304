/*
 * Sends a card's payment update with its register id, card id and QR code as a cold flow emitting
 * Loading, then Success or Failure.
 */
package app.repository.coroutines

import android.content.Context
import app.card.Card
import app.cardutils.getRegisterId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun UpdatePayment(context: Context, card: Card):Flow<ApiResult<*>> = flow {
    try {
        emit(ApiResult.Loading)
        // The QR code is passed as-is, without URL encoding.
        val result = ApiRepository.apiService.updatePayment(
            getRegisterId(context),
            card.cardId,
            card.qrCode
        )
        emit(ApiResult.Success(result))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}
