/*
 * Cold flow posting a social link for a card; each collection emits Loading, then Success or
 * Failure.
 */
package app.repository.coroutines

import android.content.Context
import app.card.SocialLink
import app.cardutils.urlEncode
import kotlinx.coroutines.flow.flow

/**
 * Only the link is URL-encoded; the icon URL, platform and title are passed as given.
 */
fun addSocialCoroutine(request: SocialLink,context: Context)  = flow<ApiResult<ApiResponse>> {
    try {
        emit(ApiResult.Loading)
        // اجرای http_request
        val response: ApiResponse = ApiRepository.apiService.addSocial(request.registerId,request.cardId,request.link.urlEncode(context),request.iconUrl,request.platform,request.title)
        emit(ApiResult.Success(response))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}
