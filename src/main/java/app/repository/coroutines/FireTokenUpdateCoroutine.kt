package app.repository.coroutines

import android.content.Context
import android.util.Log
import app.cardutils.Prefs
import app.cardutils.getRegisterId
import app.cardutils.saveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun upDateFireToken(context: Context) {

    // Every failure, including the network call, is only logged, so callers never learn the update
    // failed.
    try {
        Log.d("TAG", "upDateFireToken: test")
        val apiService = ApiRepository.apiService
        val registerId = getRegisterId(context)
        saveData(context)
        // A token never stored reads as an empty string; saveData runs first, before this read.
        val fireToken = Prefs.getString("FIRE_TOKEN")!!
        val response=apiService.updateFireToken(registerId,fireToken)
        Log.d("TAG", "upDateFireToken: $response")

    } catch (e: Exception) {
        Log.d("TAG", "upDateFireToken: catch$e")

    }
}

/** The token update as a coroutine body for Java callers that launch it on a scope. */
class FireTokenUpdateCoroutine(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = upDateFireToken(context)
}
