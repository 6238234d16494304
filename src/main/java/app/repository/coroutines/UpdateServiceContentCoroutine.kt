/*
 * Edits an existing service content entry, addressed by content id rather than card id, as a cold
 * flow emitting Loading, then Success or Failure.
 */
package app.repository.coroutines

import android.content.Context
import app.card.ServiceContent
import app.cardutils.urlEncode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun updateServiceContent(context: Context, serviceContent: ServiceContent): Flow<ApiResult<*>> = flow {
    try {
        emit(ApiResult.Loading)
        // Title and description are URL-encoded first, and any thrown exception becomes Failure.
        val result = ApiRepository.apiService.updateServiceContent(
            serviceContent.contentId,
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
