/*
 * Cold flow: emits Loading, then Success with the registerAdmin response, or Failure; each new
 * collection sends the registration again.
 */
package app.repository.coroutines

import kotlinx.coroutines.flow.flow

fun registerAdmin(registerName: String, registerEmail: String, registerPass: String) = flow {
    try {
        emit(ApiResult.Loading)
        val response = ApiRepository.api.registerAdmin(registerName,registerEmail, registerPass)
        emit(ApiResult.Success(response))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}
