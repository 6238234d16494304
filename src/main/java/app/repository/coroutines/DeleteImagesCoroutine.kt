/*
 * Cold flow deleting the images named by keys under the context's register ID; it emits Loading,
 * then Success or Failure.
 */
package app.repository.coroutines

import android.content.Context
import app.cardutils.getRegisterId
import kotlinx.coroutines.flow.flow

fun deleteImagesCoroutine(context: Context,keys: String) = flow<ApiResult<ApiResponse>> {
    try {
        emit(ApiResult.Loading)
        // keys goes to the service as one string, unchecked.
        val response: ApiResponse = ApiRepository.apiService.deleteImages(context.getRegisterId(),keys)
        emit(ApiResult.Success(response))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}

fun DeleteImagesCoroutine(context: Context, keys: String) = deleteImagesCoroutine(context, keys)
