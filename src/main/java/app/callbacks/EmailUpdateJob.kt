/*
 * Sends the card's e-mail update to the server and applies the outcome to the calling screen. It
 * collects the flow from ApiRepository.updateEmail, with the request side moved to the IO
 * dispatcher, and shows the progress dialog on Loading. A Success whose JSON holds status 1 closes
 * both dialogs, saves the card locally, shows a success message, reports "done" and sets the
 * empty-data label. Any other status, an unparseable body or a Failure reports "fail" and offers a
 * confirm dialog whose positive choice starts a new update.
 */
package app.callbacks

import android.app.Dialog
import app.card.Card
import app.cardutils.hideView
import app.cardutils.showConfirmDialog
import app.cardutils.showSuccessDialog
import app.cardutils.showView
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityNameNumber
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.json.JSONException
import org.json.JSONObject

/**
 * Being a suspend (CoroutineScope) -> Unit, an instance can be used wherever a suspend block over
 * a scope is expected. onComplete receives "done" or "fail" on each Success or Failure, and a null
 * onComplete or editDialog just skips that call.
 */
class EmailUpdateJob(
    private val activity: ActivityNameNumber,
    private val cardData: Card,
    private val progressDialog: Dialog,
    private val editDialog: Dialog?,
    private val onComplete: ((String) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Takes the same five values in a different order and forwards them unchanged to the primary
     * constructor.
     */
    constructor(progressDialog: Dialog, editDialog: Dialog?, activity: ActivityNameNumber, cardData: Card, onComplete: ((String) -> Unit)?) :
        this(activity, cardData, progressDialog, editDialog, onComplete)

    /**
     * The scope argument is unused, so the work runs inside the caller's coroutine and returns
     * only when the flow finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // flowOn affects only the upstream request; the collect lambda runs in the caller's
        // context, so its dialog and view calls are valid only if the caller runs on the main
        // thread.
        ApiRepository.updateEmail(activity, cardData)
            .flowOn(Dispatchers.IO)
            .collect { result ->
                when (result) {
                    is ApiResult.Loading -> progressDialog.show()

                    is ApiResult.Success -> {
                        try {
                            // The payload is re-parsed from its string form, and a non-JSON body
                            // or a missing or non-integer "status" throws JSONException, which
                            // falls to the failure prompt below.
                            val obj = JSONObject(result.data.toString())
                            // Only status 1 counts as success, so for example {"status":0} or
                            // {"status":2} goes to the retry prompt.
                            if (obj.getInt("status") == 1) {
                                progressDialog.dismiss()
                                editDialog?.dismiss()

                                // The local copy is written only after the server returned status
                                // 1, so a rejected update is never stored.
                                AppDatabase.provider.getInstance(activity).cardDao.updateCard(cardData)

                                showSuccessDialog(activity, "SuccessFully Update Information!!") {}

                                onComplete?.invoke("done")
                                // Reads activity.mdCard rather than cardData, so the label follows
                                // the card the screen currently holds.
                                if (activity.mdCard.emailId.isEmpty()){
                                    activity.binding.txtNoData.showView()

                                }else{
                                    activity.binding.txtNoData.hideView()
                                }

                                // The label stays only when the card has neither e-mail nor
                                // WhatsApp number.
                                if (activity.mdCard.whatsappNum.isEmpty() && activity.mdCard.emailId.isEmpty()){
                                    activity.binding.txtNoData.showView()

                                }else{
                                    activity.binding.txtNoData.hideView()
                                }
                            } else {
                                // "fail" is reported before the user chooses, so onComplete sees
                                // it even if a retry later succeeds and reports "done".
                                onComplete?.invoke("fail")
                                // Retry calls updateCard with the same card and edit dialog,
                                // starting a fresh request; the progress dialog is dismissed
                                // before that call here but after it in the two paths below.
                                showConfirmDialog(
                                    activity,
                                    "Server Error Try again !",
                                    "Fail to Update Information!!",
                                    onPositive = {
                                        progressDialog.dismiss()
                                        ActivityNameNumber.updateCard(activity, cardData, editDialog)
                                    },
                                    onNegative = {
                                        progressDialog.dismiss()
                                    }
                                )
                            }

                        } catch (e: JSONException) {
                            // A malformed response is logged and then handled exactly like a
                            // server-side failure.
                            e.printStackTrace()
                            onComplete?.invoke("fail")
                            showConfirmDialog(
                                activity,
                                "Server Error Try again !",
                                "Fail to Update Information!!",
                                onPositive = {
                                    ActivityNameNumber.updateCard(activity, cardData, editDialog)
                                    progressDialog.dismiss()
                                },
                                onNegative = {
                                    progressDialog.dismiss()
                                }
                            )
                        }
                    }

                    is ApiResult.Failure -> {
                        // On a request failure the progress dialog stays visible until the user
                        // presses either button.
                        onComplete?.invoke("fail")
                        showConfirmDialog(
                            activity,
                            "Server Error Try again !",
                            "Fail to Update Information!!",
                            onPositive = {
                                ActivityNameNumber.updateCard(activity, cardData, editDialog)
                                progressDialog.dismiss()
                            },
                            onNegative = {
                                progressDialog.dismiss()
                            }
                        )
                    }
                }
            }
    }
}
