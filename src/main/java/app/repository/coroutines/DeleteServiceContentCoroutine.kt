package app.repository.coroutines

import app.card.ServiceContent
import kotlinx.coroutines.flow.flow

/**
 * Argument order registerId, cardId, serviceId, contentId must match the service method; exceptions
 * become Failure.
 */
fun deleteServiceContentCoroutine(content: ServiceContent) = flow<ApiResult<ApiResponse>> {
    try {
        emit(ApiResult.Loading)
        val response: ApiResponse = ApiRepository.apiService.deleteServiceContent(content.registerId,content.cardId,content.serviceId,content.contentId)
        emit(ApiResult.Success(response))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}
