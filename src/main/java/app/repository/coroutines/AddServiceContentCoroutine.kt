/*
 * Posts a new service content entry under a card and header as a cold flow emitting Loading, then
 * Success or Failure.
 */
package app.repository.coroutines

import android.content.Context
import app.card.ServiceContent
import app.cardutils.urlEncode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun addServiceContent(context: Context, serviceContent: ServiceContent): Flow<ApiResult<*>> = flow {
    try {
        emit(ApiResult.Loading)
        // Title and description are URL-encoded before sending, and an exception from encoding
        // also becomes Failure.
        val result = ApiRepository.apiService.addServiceContent(
            serviceContent.cardId,
            serviceContent.headerId,
            serviceContent.contentType,
            urlEncode(context, serviceContent.title),
            urlEncode(context, serviceContent.description)
        )
        emit(ApiResult.Success(result))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}
