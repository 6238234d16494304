package app.repository.coroutines

import android.content.Context
import app.card.Card
import app.cardutils.getRegisterId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun updateEmailIds(context: Context, cardData: Card): Flow<ApiResult<ApiResponse>> = flow {

    try {
        emit(ApiResult.Loading)
        val apiService = ApiRepository.apiService
        val registerId = getRegisterId(context)
        var cardId = cardData.cardId
        // The e-mail ids go first, then the WhatsApp numbers, in the order the call takes them.
        var emailIds = cardData.emailId.toString()
        var whatsappNums = cardData.whatsappNum.toString()
        // A null field becomes the text "null" through toString rather than failing.
        val response = apiService.updateEmail(registerId,cardId, emailIds, whatsappNums)
        emit(ApiResult.Success(response))

    } catch (e: Exception) {
        emit(ApiResult.Failure(e))
    }

}
