/*
 * Emits Loading, then Success with the fetched web data, or Failure with the exception; nothing
 * runs until collected.
 */
package app.repository.coroutines

import kotlinx.coroutines.flow.flow

fun getWebData(webPath: String) = flow {
    try {
        emit(ApiResult.Loading)
        val response = ApiRepository.api.getWebData(webPath)
        emit(ApiResult.Success(response))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}
