/*
 * Sends a card's payment update to the server and drives a progress dialog and result dialogs from
 * the returned flow. Loading shows the dialog. A success whose JSON has status 1 dismisses it,
 * stops the share image's animation, writes mdCard to the local card table and reports success.
 * Any other status, an unparsable body or a Failure opens a confirm dialog with two callbacks: one
 * dismisses and calls updateCardMain(mdCard, null), the other only dismisses.
 */
package app.listeners

import android.app.Dialog
import android.view.View
import app.cardutils.showConfirmDialog
import app.cardutils.showSuccessDialog
import app.card.Card
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityHome
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import org.json.JSONException
import org.json.JSONObject

suspend fun updatePaymentRoutine(progressDialog: Dialog,shareImage: View?,home: ActivityHome,
                                   mdCard:Card)
{
    val authService = ApiRepository.apiService
    val flow = authService.updatePayment(home, mdCard)
        .flowOn(Dispatchers.IO)
        flow.collectLatest { result ->
        when (result) {
            is ApiResult.Success -> {

                val strResult = result.data
                try {
                    val jsonResult = JSONObject(strResult.toString())

                    // getInt throws JSONException when "status" is missing or not numeric, which
                    // leads to the same confirm dialog as a status other than 1.
                    val status = jsonResult.getInt("status")
                    when (status) {
                        1 -> {
                            progressDialog.dismiss()
                            shareImage?.clearAnimation()
                            // The local card row is written only on status 1, so after any failure
                            // the database keeps its earlier copy.
                            AppDatabase.provider.getInstance(home).getCardDao().updateCard(mdCard)
                            showSuccessDialog(home, "SuccessFully Update Payment Information!!") {

                            }
                        }
                        else -> {

                            showConfirmDialog(
                                home,
                                "Server Error Try again !",
                                "Fail to Update Payment Information!!",
                                {
                                    progressDialog.dismiss()
                                    home.updateCardMain(mdCard, null)
                                },
                                {
                                        progressDialog.dismiss()
                                })
                        }
                    }
                }catch ( e: JSONException) {
                    e.printStackTrace()
                    showConfirmDialog(home, "Server Error Try again !",
                        "Fail to Update Payment Information!!",
                        {
                            home.updateCardMain(mdCard, null)
                            progressDialog.dismiss()
                        },
                        {
                            progressDialog.dismiss()
                        })
                }
            }
            is ApiResult.Loading -> {
                progressDialog?.show()
            }

            is ApiResult.Failure -> {

                // A Failure from the repository offers the same two choices as a rejected or
                // unparsable response.
                showConfirmDialog(home, "Server Error Try again !",
                    "Fail to Update Payment Information!!",
                    {
                        home.updateCardMain(mdCard, null)
                        progressDialog.dismiss()
                    },
                    {
                        progressDialog.dismiss()
                    })
            }
        }
    }
}
