/*
 * Emits Loading, then Success with the public search response for the locale and both keys, or
 * Failure with the thrown exception.
 */
package app.repository.coroutines

import kotlinx.coroutines.flow.flow

fun publicSearch(locale: String, nameKey: String, lastKey: String) = flow {
    try {
        emit(ApiResult.Loading)
        val response = ApiRepository.api.publicSearch(locale,nameKey, lastKey)
        emit(ApiResult.Success(response))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}
