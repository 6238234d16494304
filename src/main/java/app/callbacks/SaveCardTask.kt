/*
 * Collects the single-card request and, when the reply's status is 1, turns the first data element
 * into a SaveCard owned by the current register id. It stores that card through registerDao and
 * shows a success dialog with its title. Loading is ignored, and request failures and malformed
 * JSON are only printed.
 */
package app.callbacks

import app.card.SaveCard
import app.cardutils.getRegisterId
import app.cardutils.showSuccessDialog
import app.cardutils.urlDecode
import app.repository.coroutines.ApiResult
import app.repository.coroutines.getSavedCardSingle
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivitySaveCard
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.json.JSONException
import org.json.JSONObject

/**
 * Fetches the card [cardId] from the server and keeps it in the saved-cards list, then tells the
 * user. A reply without status 1 saves nothing.
 */
suspend fun saveCardTask(activity: ActivitySaveCard, cardId: String) {
    // flowOn moves the request upstream onto the IO dispatcher, while collection and the dialog
    // stay in the caller's context.
    getSavedCardSingle(cardId)
        .flowOn(Dispatchers.IO)
        .collect { result ->
            when (result) {
                is ApiResult.Loading -> {}

                is ApiResult.Success -> {
                    try {
                        val obj = JSONObject(result.data.toString())
                        if (obj.getInt("status") == 1) {
                            // An empty data array throws JSONException here, which the catch below
                            // prints, so nothing is saved.
                            val rs = obj.getJSONArray("data").getJSONObject(0)
                            val saveCard = SaveCard().apply {
                                this.cardId = cardId
                                registerId = getRegisterId(activity)
                                title = urlDecode(activity, rs.getString("cardName")).toString()
                                description = urlDecode(activity, rs.getString("cardDescription")).toString()
                                businessType = rs.getString("businessType")
                                // optString yields an empty string when cardLogo is absent,
                                // whereas the getString calls above throw for a missing name,
                                // description or type.
                                logo = rs.optString("cardLogo")
                            }
                            AppDatabase.provider.getInstance(activity).registerDao.insertSaveCard(saveCard)
                            showSuccessDialog(activity, "Successfully Save BusinessCard!!\n\n${saveCard.title}") {}
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                is ApiResult.Failure -> result.e.printStackTrace()
            }
        }
}
