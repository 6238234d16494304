/*
 * Runs the updateEmail request for one card as a suspend block and maps its states to the UI.
 * Loading shows the loading dialog. A status-1 reply closes that dialog and the optional input
 * dialog, stores the card, refreshes the two placeholders and shows a success dialog before
 * reporting. The request runs on the IO dispatcher, while collection, dialogs and view changes
 * stay in the caller's context.
 */
package app.card2

import android.app.Dialog
import android.view.View
import app.card.Card
import app.cardutils.showConfirmDialog
import app.cardutils.showSuccessDialog
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Save of KeywordFragment's e-mail ids and WhatsApp numbers (updateEmail), launched by
 * KeywordFragment.saveCard. On status 1 the card is stored locally and onResult gets "done";
 * any other answer gives onResult "fail" and offers a retry.
 */
class SaveCardCoroutine(
    private val loadingDialog: Dialog,
    private val inputDialog: Dialog?,
    private val card: Card,
    private val fragment: KeywordFragment,
    completion: Continuation<*>?,
    private val onResult: ((String) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    /**
     * scope is not used; the work is the collection of updateEmail.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = fragment.requireActivity()
        ApiRepository.updateEmail(activity, card)
            .flowOn(Dispatchers.IO)
            .collect { result ->
                when (result) {
                    is ApiResult.Loading -> loadingDialog.show()

                    is ApiResult.Success -> {
                        try {
                            if (JSONObject(result.data.toString()).getInt("status") == 1) {
                                loadingDialog.dismiss()
                                inputDialog?.dismiss()
                                // The local row is written only after the server confirms, so a
                                // failed save leaves the stored card as it was.
                                AppDatabase.provider.getInstance(activity).cardDao.updateCard(card)
                                // An empty list shows its no-data placeholder, and a non-empty one
                                // hides it.
                                fragment.binding.noDataEmailId.visibility =
                                    if (card.emailId.isEmpty()) View.VISIBLE else View.GONE
                                fragment.binding.noDataWhatsApp.visibility =
                                    if (card.whatsappNum.isEmpty()) View.VISIBLE else View.GONE
                                showSuccessDialog(activity, "SuccessFully Update Information!!") {}
                                onResult?.invoke("done")
                            } else {
                                fail()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            fail()
                        }
                    }

                    is ApiResult.Failure -> fail()
                }
            }
    }

    /**
     * onResult hears "fail" at once, before the user chooses. Both choices close the loading
     * dialog, and the positive one starts a new save with the same card and input dialog and no
     * callback.
     */
    private fun fail() {
        onResult?.invoke("fail")
        showConfirmDialog(
            fragment.requireActivity(),
            "Server Error Try again !",
            "Fail to Update Information!!",
            onPositive = {
                loadingDialog.dismiss()
                KeywordFragment.saveCard(fragment, card, inputDialog, null, 4)
            },
            onNegative = {
                loadingDialog.dismiss()
            }
        )
    }
}
