package app.repository.coroutines

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.cardutils.getRegisterId
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiRepository {

    val api: ApiService

    /**
     * Runs once on first use; all flows here share this one Retrofit client.
     */
    init {
        val retrofit =
            Retrofit.Builder().baseUrl("https://testing.server.example/booking/public/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClient())
                .build()

        api = retrofit.create(ApiService::class.java)
    }

    /**
     * Unlike the other flows, the request runs on Dispatchers.IO; collectors still receive values
     * in their own context.
     */
    fun getAllCard(context: Context): Flow<ApiResult> = flow {
        emit(ApiResult.Loading)
        try {
            val response = api.getAllCards(getRegisterId(context))
            emit(ApiResult.Success(response))
        } catch (e: Exception) {
            emit(ApiResult.Failure(e))
        }
    }.flowOn(Dispatchers.IO)
}
