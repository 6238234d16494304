/*
 * Deletes one service header as a cold flow that emits Loading, then Success or Failure; the
 * capitalised function is an alias.
 */
package app.repository.coroutines

import app.card.ServiceHeader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun deleteServiceHeader(header: ServiceHeader): Flow<ApiResult<ApiResponse>> =
    flow {
        emit(ApiResult.Loading)
        try {

            // If serviceId is null, !! throws inside the try, so the collector gets Failure.
            val response =
                ApiRepository.api.deleteServiceHeader(
                    header.cardId, header.serviceId!!, header.token
                )

            emit(ApiResult.Success(response))
        } catch (e: Exception) {
            emit(ApiResult.Failure(e))
        }
    }

fun DeleteServiceHeaderCoroutine(header: ServiceHeader) = deleteServiceHeader(header)
