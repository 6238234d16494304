/*
 * Updates a service header's title and position as a cold flow emitting Loading, then Success or
 * Failure.
 */
package app.repository.coroutines

import android.content.Context
import app.card.ServiceHeader
import app.cardutils.urlEncode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun updateServiceHeader(context: Context, serviceHeader: ServiceHeader): Flow<ApiResult<*>> = flow {
    try {
        emit(ApiResult.Loading)
        // A null title or position throws inside the try, giving Failure after Loading.
        val result = ApiRepository.apiService.updateServiceHeader(
            serviceHeader.cardId,
            urlEncode(context, serviceHeader.title!!),
            serviceHeader.position!!,
            serviceHeader.headerId
        )
        emit(ApiResult.Success(result))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}

/**
 * Swaps the argument order of updateServiceHeader, taking the header first.
 */
fun UpdateServiceHeaderCoroutine(serviceHeader: ServiceHeader, context: Context) = updateServiceHeader(context, serviceHeader)
