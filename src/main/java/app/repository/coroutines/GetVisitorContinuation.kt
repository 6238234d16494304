/*
 * Cold flow: each collection emits Loading, then Success with the visitor response for the two
 * dates, or Failure on any exception.
 */
package app.repository.coroutines

import android.content.Context
import app.cardutils.getRegisterId
import app.cardutils.lastPath
import kotlinx.coroutines.flow.flow

fun getVisitor(context: Context,startDate: String,endDate: String) = flow {
    try {
        emit(ApiResult.Loading)
        // The register id is read from the context when the flow is collected, not when getVisitor
        // is called.
        val response = ApiRepository.api.getVisitor(getRegisterId(context),lastPath,startDate,endDate)
        emit(ApiResult.Success(response))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}
