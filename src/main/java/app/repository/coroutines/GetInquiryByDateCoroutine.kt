/*
 * Loads the inquiries for one card of the registered account, passing the stored "LASTSYNC" value
 * to the server; emits Loading, then Success or Failure.
 */
package app.repository.coroutines

import android.content.Context
import app.card.Card
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.cardutils.getRegisterId
import app.cardutils.saveData

fun getInquiryBydate(context: Context, card: Card): Flow<ApiResult<ApiResponse>> =
    flow {
        emit(ApiResult.Loading)
        try {
            // "LASTSYNC" is read from saveData when the flow is collected, so each collection
            // sends the value stored at that moment.
            val inquiryList =
                ApiRepository.api.getInquiryByDate(
                    getRegisterId(context),
                    card.cardId,
                    context.saveData().getString("LASTSYNC")
                )

            emit(ApiResult.Success(inquiryList))
        } catch (e: Exception) {
            emit(ApiResult.Failure(e))
        }
    }
