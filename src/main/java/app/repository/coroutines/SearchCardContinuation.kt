/*
 * Emits Loading, then Success with the card search result for key, or Failure if the call throws.
 */
package app.repository.coroutines

import kotlinx.coroutines.flow.flow

fun searchCard(key: String) = flow {
    try {
        emit(ApiResult.Loading)
        val response = ApiRepository.api.searchCard(key)
        emit(ApiResult.Success(response))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}
