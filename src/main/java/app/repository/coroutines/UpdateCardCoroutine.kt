/*
 * Sends every editable field of a card to the update call as a cold flow that emits Loading, then
 * Success with the response or Failure with the thrown exception.
 */
package app.repository.coroutines

import android.content.Context
import app.card.Card
import app.cardutils.urlEncode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun updateCard(context: Context, cardData: Card): Flow<ApiResult<ApiResponse>> = flow {
    try {
        emit(ApiResult.Loading)
        val apiService = ApiRepository.apiService
        var cardId = cardData.cardId
        // Free-text fields go through urlEncode before sending, and a null one throws at !!, which
        // the catch turns into Failure before any request is made.
        var cardName = urlEncode(context, cardData.cardName!!)
        var cardDescription = urlEncode(context, cardData.cardDescription!!)
        var address = urlEncode(context, cardData.address!!)
        var city = urlEncode(context, cardData.city!!)
        var state = urlEncode(context, cardData.state!!)
        var country = urlEncode(context, cardData.country!!)
        var pincode = cardData.pincode!!
        var name = cardData.name.toString()
        var number = cardData.number.toString()
        var emailId = cardData.emailId.toString()
        var googlemap = cardData.googlemap
        var businessType = cardData.businessType
        // The arguments are positional, so their order must match the update call's parameter
        // list.
        val response = apiService.updateCard(
            cardId,
            cardName,
            cardDescription,
            address,
            city,
            state,
            country,
            pincode,
            name,
            number,
            emailId,
            googlemap,
            businessType
        )
        emit(ApiResult.Success(response))
    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }
}
