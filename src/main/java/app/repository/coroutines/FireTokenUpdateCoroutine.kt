package app.repository.coroutines

import android.content.Context
import android.util.Log
import app.cardutils.Prefs
import app.cardutils.getRegisterId
import app.cardutils.saveData

suspend fun upDateFireToken(context: Context) {

    // Every failure, including the network call, is only logged, so callers never learn the update
    // failed.
    try {
        Log.d("TAG", "upDateFireToken: test")
        val apiService = ApiRepository.apiService
        val registerId = getRegisterId(context)
        saveData(context)
        // A missing token throws here and is swallowed below, so no update is sent; saveData runs
        // first, before this read.
        val fireToken = Prefs.getString("FIRE_TOKEN")!!
        val vs=apiService.updateFireToken(registerId,fireToken)
        Log.d("TAG", "upDateFireToken: $vs")

    } catch (e: Exception) {
        Log.d("TAG", "upDateFireToken: catch$e")

    }
}
