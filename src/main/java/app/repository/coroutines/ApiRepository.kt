/*
 * Builds one Retrofit client the first time the object is used and wraps the generated service in
 * ApiCalls, which delegates ApiService's members to it. Most other members are aliases that
 * forward to top-level flow functions in this package, so several names lead to the same request.
 * getAllCard shows the pattern those functions share: emit Loading, call the suspend service
 * method, then emit Success with the response or Failure with the caught exception.
 */
package app.repository.coroutines

import android.content.Context
import app.card.Card
import app.card.ServiceContent
import app.card.SocialLink
import app.card.ServiceHeader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.cardutils.getRegisterId
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiRepository {

    val api: ApiCalls

    /**
     * Runs once, on first access; the base URL comes from the "app.baseUrl" system property or the
     * built-in default, and Retrofit rejects a base URL that does not end in "/".
     */
    init {
        val retrofit =
            Retrofit.Builder().baseUrl(System.getProperty("app.baseUrl", "https://testing.server.example/booking/public/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClient())
                .build()

        // api is assigned here, so it is set before any other member of the object can run.
        api = ApiCalls(retrofit.create(ApiService::class.java))
    }

    /** The same service under the name most callers use. */
    @get:JvmName("apiServiceValue")
    val apiService: ApiCalls get() = api

    fun getApiService(): ApiCalls = apiService

    @get:JvmName("instanceValue")
    val instance: ApiRepository get() = this

    fun getInstance(): ApiRepository = this

    /**
     * The flow is cold: nothing is sent until it is collected, and each collection makes a new
     * request; flowOn moves the call to Dispatchers.IO while the collector keeps its own context.
     */
    fun getAllCard(context: Context): Flow<ApiResult<ApiResponse>> = flow {
        emit(ApiResult.Loading)
        try {
            // The register id is read from the context each time the flow is collected.
            val response = api.getAllCards(getRegisterId(context))
            emit(ApiResult.Success(response))
        } catch (e: Exception) {
            emit(ApiResult.Failure(e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * getAllCards and getAllCardApi both return the same flow as getAllCard.
     */
    fun getAllCards(context: Context) = getAllCard(context)

    fun getAllCardApi(context: Context) = getAllCard(context)

    /** The third value is the push token; the server keeps it as the account's token. */
    fun registerAdminContinuation(emailId: String, name: String, fireToken: String) =
        registerAdmin(name, emailId, fireToken)

    /** For callers outside a coroutine: sends the stored push token in the background. */
    fun fireTokenUpdateApi(context: Context) {
        // A new scope is made on each call, and its job is not returned, so the caller cannot wait
        // for it or cancel it.
        CoroutineScope(Dispatchers.IO).launch { upDateFireToken(context) }
    }

    /**
     * Only shifts the upstream of request onto dispatcher; it does not collect anything itself.
     */
    fun <T> callApi(request: Flow<T>, dispatcher: CoroutineDispatcher): Flow<T> = request.flowOn(dispatcher)

    /**
     * Returns its argument unchanged.
     */
    fun <T> flow(request: Flow<T>): Flow<T> = request

    /**
     * The package-qualified name is needed because this member has the same name and would
     * otherwise call itself.
     */
    fun updateCard(context: Context, card: Card) = app.repository.coroutines.updateCard(context, card)

    fun updateEmail(context: Context, card: Card) = updateEmailIds(context, card)

    fun UpdateBgColorCoroutine(context: Context, card: Card) = updateBgColor(context, card)

    fun updateCardLogo(context: Context, card: Card) = updateCardLogoNoImg(context, card)

    fun updateCardPremium(context: Context, card: Card) = app.repository.coroutines.updateCardPremium(context, card)

    fun publicSearch(locale: String, nameKey: String, lastKey: String) =
        app.repository.coroutines.publicSearch(locale, nameKey, lastKey)

    fun searchCards(key: String) = searchCard(key)

    fun fetchCardInquiry(context: Context, card: Card) = getInquiryAll(context, card)

    fun deleteSocialCoroutine(request: SocialLink) = app.repository.coroutines.deleteSocialCoroutine(request)

    fun deleteSocialProfile(request: SocialLink) = app.repository.coroutines.deleteSocialCoroutine(request)

    fun addServiceHeader(header: ServiceHeader, context: Context) = addServiceHeaderCoroutine(header, context)

    /**
     * Qualified for the same reason; note the argument order swaps to context first, then header.
     */
    fun updateServiceHeader(header: ServiceHeader, context: Context) =
        app.repository.coroutines.updateServiceHeader(context, header)

    fun deleteServiceHeader(header: ServiceHeader) = app.repository.coroutines.deleteServiceHeader(header)

    fun DeleteAllCoroutine(context: Context) = deleteAllCoroutine(context)

    /** Service-content calls, reached as ApiRepository.Companion.x by the services screen. */
    object Companion {
        // The qualified name avoids self-recursion; the content and context arguments are passed
        // in reverse order.
        fun addServiceContent(content: ServiceContent, context: Context) =
            app.repository.coroutines.addServiceContent(context, content)

        fun updateServiceContent(content: ServiceContent, context: Context) =
            app.repository.coroutines.updateServiceContent(context, content)

        fun deleteServiceContent(content: ServiceContent) = deleteServiceContentCoroutine(content)
    }
}

/**
 * The Retrofit service plus the card-level calls that screens reach through ApiRepository.apiService;
 * each of those returns the flow of the matching top-level function.
 */
class ApiCalls(service: ApiService) : ApiService by service {
    fun updateCardMain(context: Context, card: Card) = updateCard(context, card)

    fun updatePayment(context: Context, card: Card) = UpdatePayment(context, card)

    /**
     * Returns the same flow as updatePayment.
     */
    fun UpdatePaymentCoroutine(context: Context, card: Card) = UpdatePayment(context, card)

    fun addSocial(request: SocialLink, context: Context) = addSocialCoroutine(request, context)

    fun deleteServiceCard(card: Card) = deleteCardCoroutine(card)

    fun getInquiryByDate(context: Context, card: Card) = getInquiryBydate(context, card)

    fun getVisitorContinuation(context: Context, startDate: String, endDate: String) =
        getVisitor(context, startDate, endDate)

    /**
     * Returns the given flow unchanged.
     */
    fun <T> launchCall(request: Flow<T>): Flow<T> = request
}
