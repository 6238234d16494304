/*
 * Fetches the image list for the registered account as a cold flow: Loading first, then Success
 * with the response or Failure with the caught exception.
 */
package app.repository.coroutines

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.cardutils.getRegisterId

fun getImages(context: Context): Flow<ApiResult<ApiResponse>> =
    flow {
        emit(ApiResult.Loading)

        try {
            val imageList = ApiRepository.api.getImages(getRegisterId(context))
            emit(ApiResult.Success(imageList))
        } catch (e: Exception) {
            emit(ApiResult.Failure(e))
        }
    }

/**
 * Alias returning the same flow as getImages.
 */
fun GetImageDataCoroutine(context: Context) = getImages(context)
