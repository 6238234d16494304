/*
 * Cold flow wrapping the add-service-header call: it emits Loading, then Success with the response
 * or Failure with the caught exception.
 */
package app.repository.coroutines

import android.content.Context
import app.card.ServiceHeader
import app.cardutils.urlEncode
import kotlinx.coroutines.flow.flow

fun addServiceHeaderCoroutine(header: ServiceHeader,context: Context) = flow<ApiResult<ApiResponse>> {
    try {
        emit(ApiResult.Loading)
        // A null header throws inside the try, so it ends as Failure; the header text is
        // URL-encoded before sending.
        val response: ApiResponse = ApiRepository.apiService.addServiceHeader(header.registerId,header.cardId,header.header!!.urlEncode(context))
        emit(ApiResult.Success(response))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}

fun AddServiceHeaderCoroutine(header: ServiceHeader, context: Context) = addServiceHeaderCoroutine(header, context)
