/*
 * Turns each emission of the add-social request into UI and storage steps. Loading shows the
 * dialog. A Success whose JSON has status 1 copies the server id into mdSocial, saves it locally
 * and closes the activity. Any other status, a JSON error or a Failure shows a dialog that can
 * retry through apiSocialAdd or just dismiss.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activity

import android.app.Dialog
import android.util.Log
import app.cardutils.showConfirmDialog
import app.repository.coroutines.ApiResult
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import org.json.JSONException
import org.json.JSONObject

internal fun ApiResult<*>.handleSocialAddResult(loadingDialog: Dialog, activity: ActivitySocial) {
    when (this) {
        is ApiResult.Loading -> {
            loadingDialog.show()
        }
        is ApiResult.Success<*> -> {
            try {
                // getInt and getString throw JSONException when a key is missing. For example,
                // {"status":1,"id":"42"} stores "42", while {"status":0} shows the retry dialog.
                val json = JSONObject(this.data.toString())
                Log.d("TAG", "apiCallRegister: $json")
                if (json.getInt("status") == 1) {
                    activity.mdSocial.id = json.getString("id")
                    // The insert runs on the collector's thread, outside the flowOn(IO) section.
                    AppDatabase.provider.getInstance(activity).getCardDao().insertSocialLink(activity.mdSocial)
                    loadingDialog.dismiss()
                    activity.finish(); // Finish the current activity
                } else {
                    // The first action retries: it dismisses this loading dialog and starts a new
                    // request with the same mdSocial.
                    activity.showConfirmDialog("Server Error Try again !","Fail to Create Digital Business Card", {
                        loadingDialog.dismiss()
                        activity.apiSocialAdd()
                    }) {
                        loadingDialog.dismiss()
                    }


                }
            } catch (e: JSONException) {
                // Unparseable data gets the same retry choice as a rejected status.
                e.printStackTrace()

                activity.showConfirmDialog("Server Error Try again !","Fail to Create Digital Business Card", {
                    loadingDialog.dismiss()
                    activity.apiSocialAdd()
                }) {
                    loadingDialog.dismiss()
                }
            }
        }
        is ApiResult.Failure -> {

           // A failed request offers the same retry-or-dismiss choice.
           activity.showConfirmDialog("Server Error Try again !","Fail to Create Digital Business Card", {
                loadingDialog.dismiss()
                activity.apiSocialAdd()
            }) {
                loadingDialog.dismiss()
            }

        }
    }
}
