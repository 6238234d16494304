package app.repository.coroutines

import android.content.Context
import app.card.Card
import app.cardutils.getRegisterId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun UpdateEmailiD(context: Context, cardData: Card): Flow<ApiResult<ApiResponse>> = flow {

    try {
        emit(ApiResult.Loading)
        val apiService = ApiRepository.apiService
        val registerId = getRegisterId(context)
        var cardId = cardData.cardId
        // The value named number holds emailId and emailId holds whatsappNum; the call receives
        // them in this order.
        var number = cardData.emailId.toString()
        var emailId = cardData.whatsappNum.toString()
        // A null field becomes the text "null" through toString rather than failing.
        val addUser = apiService.updateEmail(registerId,cardId, number, emailId)
        emit(ApiResult.Success(addUser))

    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }

}
