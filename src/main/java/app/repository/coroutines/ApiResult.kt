package app.repository.coroutines

/**
 * State of one server call as the flows emit it: Loading first, then Success with the parsed body or
 * Failure with the exception that ended the call.
 */
sealed class ApiResult<out T> {
    /**
     * Nothing lets the single Loading object stand for every T.
     */
    object Loading : ApiResult<Nothing>()
    data class Success<out T>(val data: T) : ApiResult<T>()
    /**
     * Failure keeps the exception but no partial body.
     */
    data class Failure(val e: Exception) : ApiResult<Nothing>()
}

/** Body of a server answer; toString() gives the JSON text the callers parse with JSONObject. */
typealias ApiResponse = com.google.gson.JsonObject
