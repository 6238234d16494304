/*
 * Loads all inquiries for one card of the registered account, emitting Loading, then Success or
 * Failure.
 */
package app.repository.coroutines

import android.content.Context
import app.card.Card
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.cardutils.getRegisterId

fun getInquiryAll(context: Context, card: Card): Flow<ApiResult<ApiResponse>> =
    flow {
        emit(ApiResult.Loading)
        try {
            // The register id is read when the flow is collected.
            val inquiryList =
                ApiRepository.api.getInquiryAll(getRegisterId(context), card.cardId)

            emit(ApiResult.Success(inquiryList))
        } catch (e: Exception) {
            emit(ApiResult.Failure(e))
        }
    }
