/*
 * Declares the server calls as Retrofit suspend functions. Each path is relative to the Retrofit
 * base URL, and each call suspends until the answer arrives. Its JSON body comes back as a Gson
 * JsonObject. A non-2xx answer or a network error is thrown, not returned. GET calls put their
 * arguments in the query string. POST calls send them form-encoded, and Retrofit leaves out any
 * @Field or @Query whose value is null.
 */
package app.repository.coroutines

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's server API. Reads are GET with query parameters, writes are form posts; every answer is a
 * JSON object (status 1 = done).
 */
interface ApiService {
    /**
     * Sends a request to getAllCards with registerId as its one query parameter, URL-encoded by
     * Retrofit.
     */
    @GET("getAllCards")
    suspend fun getAllCards(@Query("registerId") registerId: String): ApiResponse

    @FormUrlEncoded
    @POST("registerAdmin")
    suspend fun registerAdmin(
        @Field("registerName") registerName: String,
        @Field("registerEmail") registerEmail: String,
        @Field("registerPass") registerPass: String
    ): ApiResponse

    @FormUrlEncoded
    @POST("updateFireToken")
    suspend fun updateFireToken(@Field("registerId") registerId: String, @Field("fireToken") fireToken: String): ApiResponse

    /**
     * All five fields are non-null, so the server always receives all of them; an empty string is
     * still sent as an empty value.
     */
    @FormUrlEncoded
    @POST("addCardBasic")
    suspend fun addCardBasic(
        @Field("registerId") registerId: String,
        @Field("cardId") cardId: String,
        @Field("cardName") cardName: String,
        @Field("cardDescription") cardDescription: String,
        @Field("businessType") businessType: String
    ): ApiResponse

    /**
     * Eleven fields are always sent. googlemap and businessType are nullable, so passing null
     * drops those names from the body entirely rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("updateCard")
    suspend fun updateCard(
        @Field("cardId") cardId: String,
        @Field("cardName") cardName: String,
        @Field("cardDescription") cardDescription: String,
        @Field("address") address: String,
        @Field("city") city: String,
        @Field("state") state: String,
        @Field("country") country: String,
        @Field("pincode") pincode: String,
        @Field("name") name: String,
        @Field("number") number: String,
        @Field("emailId") emailId: String,
        @Field("googlemap") googlemap: String?,
        @Field("businessType") businessType: String?
    ): ApiResponse

    /**
     * The Kotlin names are plural, but the form names are emailId and whatsappNum. Each is one
     * string, so any list must already be joined by the caller.
     */
    @FormUrlEncoded
    @POST("updateEmail")
    suspend fun updateEmail(
        @Field("registerId") registerId: String,
        @Field("cardId") cardId: String,
        @Field("emailId") emailIds: String,
        @Field("whatsappNum") whatsappNums: String
    ): ApiResponse

    /**
     * A null bgColor omits the field, so the server receives only registerId and cardId.
     */
    @FormUrlEncoded
    @POST("updateBgColor")
    suspend fun updateBgColor(
        @Field("registerId") registerId: String,
        @Field("cardId") cardId: String,
        @Field("bgColor") bgColor: String?
    ): ApiResponse

    @FormUrlEncoded
    @POST("updateCardLogoNoImg")
    suspend fun updateCardLogoNoImg(
        @Field("registerId") registerId: String,
        @Field("cardId") cardId: String,
        @Field("cardLogo") cardLogo: String
    ): ApiResponse

    /**
     * qrCode follows the same rule: null means the qrCode name is absent from the form.
     */
    @FormUrlEncoded
    @POST("updatePayment")
    suspend fun updatePayment(
        @Field("registerId") registerId: String,
        @Field("cardId") cardId: String,
        @Field("qrCode") qrCode: String?
    ): ApiResponse

    /**
     * A null packageType leaves the field out of the form.
     */
    @FormUrlEncoded
    @POST("updateCardPremium")
    suspend fun updateCardPremium(
        @Field("registerId") registerId: String,
        @Field("cardId") cardId: String,
        @Field("packageType") packageType: String?
    ): ApiResponse

    @FormUrlEncoded
    @POST("updateImagesFree")
    suspend fun updateImagesFree(@Field("registerId") registerId: String, @Field("cardId") cardId: String): ApiResponse

    /**
     * Sends all three keys as form fields in a POST, unlike searchCard below, which uses a GET
     * query.
     */
    @FormUrlEncoded
    @POST("publicSearch")
    suspend fun publicSearch(
        @Field("locale") locale: String,
        @Field("nameKey") nameKey: String,
        @Field("lastKey") lastKey: String
    ): ApiResponse

    /**
     * key goes in the query string, so it is URL-encoded; a value such as "a b" is sent as a%20b.
     */
    @GET("searchCard")
    suspend fun searchCard(@Query("key") key: String): ApiResponse

    @GET("getWebData")
    suspend fun getWebData(@Query("webPath") webPath: String): ApiResponse

    @GET("getWebDataPreview")
    suspend fun getWebDataPreview(@Query("webPath") webPath: String): ApiResponse

    @GET("getSavedCardSingle")
    suspend fun getSavedCardSingle(@Query("cardId") cardId: String): ApiResponse

    /**
     * Both parameters are required and always sent as query parameters.
     */
    @GET("getInquiryAll")
    suspend fun getInquiryAll(@Query("registerId") registerId: String, @Query("cardId") cardId: String): ApiResponse

    /**
     * When lastSync is null, the request carries only registerId and cardId, the same parameters
     * as getInquiryAll.
     */
    @GET("getInquiryByDate")
    suspend fun getInquiryByDate(
        @Query("registerId") registerId: String,
        @Query("cardId") cardId: String,
        @Query("lastSync") lastSync: String?
    ): ApiResponse

    /**
     * The two dates are passed as strings exactly as given; any date format is up to the caller
     * and the server.
     */
    @GET("getVisitor")
    suspend fun getVisitor(
        @Query("registerId") registerId: String,
        @Query("cardId") cardId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): ApiResponse

    @GET("getImages")
    suspend fun getImages(@Query("registerId") registerId: String): ApiResponse

    /**
     * keys is a single form value, so several keys must be packed into one string by the caller.
     */
    @FormUrlEncoded
    @POST("deleteImages")
    suspend fun deleteImages(@Field("registerId") registerId: String, @Field("keys") keys: String): ApiResponse

    /**
     * link is always sent. iconUrl, platform and title are each left out when null.
     */
    @FormUrlEncoded
    @POST("addSocial")
    suspend fun addSocial(
        @Field("registerId") registerId: String,
        @Field("cardId") cardId: String,
        @Field("link") link: String,
        @Field("iconUrl") iconUrl: String?,
        @Field("platform") platform: String?,
        @Field("title") title: String?
    ): ApiResponse

    @FormUrlEncoded
    @POST("deleteSocial")
    suspend fun deleteSocial(
        @Field("socialId") socialId: String,
        @Field("registerId") registerId: String,
        @Field("cardId") cardId: String
    ): ApiResponse

    @FormUrlEncoded
    @POST("addServiceHeader")
    suspend fun addServiceHeader(
        @Field("registerId") registerId: String,
        @Field("cardId") cardId: String,
        @Field("header") header: String
    ): ApiResponse

    /**
     * position is an Int, and Retrofit sends it as its decimal text, so 3 becomes position=3 in
     * the form body.
     */
    @FormUrlEncoded
    @POST("updateServiceHeader")
    suspend fun updateServiceHeader(
        @Field("cardId") cardId: String,
        @Field("title") title: String,
        @Field("position") position: Int,
        @Field("headerId") headerId: String
    ): ApiResponse

    /**
     * A null token drops the token field, leaving only cardId and serviceId.
     */
    @FormUrlEncoded
    @POST("deleteServiceHeader")
    suspend fun deleteServiceHeader(
        @Field("cardId") cardId: String,
        @Field("serviceId") serviceId: String,
        @Field("token") token: String?
    ): ApiResponse

    /**
     * contentType is the only nullable value, so a null contentType sends only headerId, title,
     * description and cardId.
     */
    @FormUrlEncoded
    @POST("addServiceContent")
    suspend fun addServiceContent(
        @Field("cardId") cardId: String,
        @Field("headerId") headerId: String,
        @Field("contentType") contentType: String?,
        @Field("title") title: String,
        @Field("description") description: String
    ): ApiResponse

    /**
     * Same fields as addServiceContent, except that contentId replaces cardId.
     */
    @FormUrlEncoded
    @POST("updateServiceContent")
    suspend fun updateServiceContent(
        @Field("contentId") contentId: String,
        @Field("headerId") headerId: String,
        @Field("contentType") contentType: String?,
        @Field("title") title: String,
        @Field("description") description: String
    ): ApiResponse

    @FormUrlEncoded
    @POST("deleteServiceContent")
    suspend fun deleteServiceContent(
        @Field("registerId") registerId: String,
        @Field("cardId") cardId: String,
        @Field("serviceId") serviceId: String,
        @Field("contentId") contentId: String
    ): ApiResponse

    /**
     * Both ids are required form fields, and the call returns the server's JSON answer like every
     * other method.
     */
    @FormUrlEncoded
    @POST("deleteCard")
    suspend fun deleteCard(@Field("registerId") registerId: String, @Field("cardId") cardId: String): ApiResponse

    /**
     * Takes only registerId; no card id is sent with this call.
     */
    @FormUrlEncoded
    @POST("deleteAll")
    suspend fun deleteAll(@Field("registerId") registerId: String): ApiResponse
}
