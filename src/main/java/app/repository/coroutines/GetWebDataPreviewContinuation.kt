/*
 * Same Loading, Success and Failure sequence as getWebData, but it calls api.getWebDataPreview,
 * and each collection repeats the request.
 */
package app.repository.coroutines

import kotlinx.coroutines.flow.flow

fun getWebDataPreview(webPath: String) = flow {
    try {
        emit(ApiResult.Loading)
        val response = ApiRepository.api.getWebDataPreview(webPath)
        emit(ApiResult.Success(response))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}
