/*
 * Fetches one saved card by its id, needing no Context, and emits Loading, then Success or
 * Failure.
 */
package app.repository.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getSavedCardSingle(cardId: String): Flow<ApiResult<ApiResponse>> =
    flow {
        emit(ApiResult.Loading)

        try {
            val response = ApiRepository.api.getSavedCardSingle(cardId)
            emit(ApiResult.Success(response))
        } catch (e: Exception) {
            emit(ApiResult.Failure(e))
        }
    }
