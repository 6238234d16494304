/*
 * Cold flow deleting one card by its register and card IDs; it emits Loading, then Success with
 * the response or Failure with the exception.
 */
package app.repository.coroutines

import app.card.Card
import kotlinx.coroutines.flow.flow

fun deleteCardCoroutine(request: Card) = flow<ApiResult<ApiResponse>> {
    try {
        emit(ApiResult.Loading)
        val response: ApiResponse = ApiRepository.apiService.deleteCard(request.registerId,request.cardId)
        emit(ApiResult.Success(response))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}
