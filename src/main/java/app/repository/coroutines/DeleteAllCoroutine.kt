/*
 * Cold flow calling deleteAll with the context's register ID, emitting Loading, then Success or
 * Failure.
 */
package app.repository.coroutines

import android.content.Context
import app.cardutils.getRegisterId
import kotlinx.coroutines.flow.flow

fun deleteAllCoroutine(context: Context) = flow<ApiResult<ApiResponse>> {
    try {
        emit(ApiResult.Loading)
        // If reading the register ID throws, that also ends as Failure.
        val response: ApiResponse = ApiRepository.apiService.deleteAll(context.getRegisterId())
        emit(ApiResult.Success(response))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}
