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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.json.JSONException
import org.json.JSONObject

class EmailUpdateJob(
    private val activity: ActivityNameNumber,
    private val cardData: Card,
    private val progressDialog: Dialog,
    private val editDialog: Dialog?,
    private val onComplete: ((String) -> Unit)?
) {

    suspend fun run() {
        ApiRepository.updateEmail(activity, cardData)
            .flowOn(Dispatchers.IO)
            .collect { result ->
                when (result) {
                    is ApiResult.Loading -> progressDialog.show()

                    is ApiResult.Success -> {
                        try {
                            val obj = JSONObject(result.body.toString())
                            // Only a "status" of 1 counts as success; any other value, including
                            // 0, takes the fail path, and a missing key throws into the catch
                            // below.
                            if (obj.getInt("status") == 1) {
                                progressDialog.dismiss()
                                editDialog?.dismiss()

                                // The local row is written only after the server confirms, so a
                                // failed update never changes the stored card.
                                AppDatabase.getInstance(activity).headerDao().update(cardData)

                                showSuccessDialog(activity, "SuccessFully Update Information!!") {}

                                // Callers receive exactly "done" or "fail"; every path through
                                // this collector calls onComplete once per Success or Failure
                                // emission.
                                onComplete?.invoke("done")
                                if (activity.card.emailId.isEmpty()){
                                    activity.binding.txtNoData.showView()

                                }else{
                                    activity.binding.txtNoData.hideView()
                                }

                                // This check runs after the email check and writes the same view,
                                // so only the WhatsApp number decides the final visibility of
                                // txtNoData.
                                if (activity.card.whatsappNum.isEmpty()){
                                    activity.binding.txtNoData.showView()

                                }else{
                                    activity.binding.txtNoData.hideView()
                                }
                            } else {
                                onComplete?.invoke("fail")
                                // Retry calls updateEmailId with the same card and edit dialog,
                                // starting a fresh request; the progress dialog is dismissed
                                // before that call here but after it in the two paths below.
                                showConfirmDialog(
                                    activity,
                                    "Server Error Try again !",
                                    "Fail to Update Information!!",
                                    positiveAction = {
                                        progressDialog.dismiss()
                                        activity.updateEmailId(cardData,editDialog)
                                    },
                                    negativeAction = {
                                        progressDialog.dismiss()
                                    }
                                )
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            onComplete?.invoke("fail")
                            // Reached when the body is not valid JSON or lacks "status"; the edit
                            // dialog stays open so the user can retry or cancel.
                            showConfirmDialog(
                                activity,
                                "Server Error Try again !",
                                "Fail to Update Information!!",
                                positiveAction = {
                                    activity.updateEmailId(cardData,editDialog)
                                    progressDialog.dismiss()
                                },
                                negativeAction = {
                                    progressDialog.dismiss()
                                }
                            )
                        }
                    }

                    is ApiResult.Failure -> {
                        onComplete?.invoke("fail")
                        showConfirmDialog(
                            activity,
                            "Server Error Try again !",
                            "Fail to Update Information!!",
                            positiveAction = {
                                activity.updateEmailId(cardData,editDialog)
                                progressDialog.dismiss()
                            },
                            negativeAction = {
                                progressDialog.dismiss()
                            }
                        )
                    }
                }
            }
    }
}
