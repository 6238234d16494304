/*
 * Cold flow deleting one social link; it emits Loading, then Success or Failure.
 */
package app.repository.coroutines

import app.card.SocialLink
import kotlinx.coroutines.flow.flow

fun deleteSocialCoroutine(request: SocialLink)  = flow<ApiResult<ApiResponse>> {
    try {
        emit(ApiResult.Loading)
        // Unlike addSocial, socialId comes first here, before registerId and cardId.
        val response: ApiResponse = ApiRepository.apiService.deleteSocial(request.socialId,request.registerId,request.cardId)
        emit(ApiResult.Success(response))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}
