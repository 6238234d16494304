package app.coroutine.retrofit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

// Suspends, then resumes the caller with the given exception after a dispatch through Dispatchers.Default
suspend fun <T> suspendAndThrow(exception: Exception): T = suspendCoroutineUninterceptedOrReturn {
    // Resuming from a dispatched block forces a real suspension, so the exception always arrives
    // after the caller has suspended, never synchronously.
    Dispatchers.Default.dispatch(it.context) {
        val result : Result<T> = Result.failure(exception)
        it.intercepted().resumeWith(result)

    }
    COROUTINE_SUSPENDED
}
