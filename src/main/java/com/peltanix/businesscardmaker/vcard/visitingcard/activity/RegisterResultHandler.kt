package com.peltanix.businesscardmaker.vcard.visitingcard.activity

import android.app.Dialog
import android.util.Log
import app.cardutils.showConfirmDialog
import app.repository.coroutines.ApiResult
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import org.json.JSONException
import org.json.JSONObject

internal fun ApiResult<*>.handleRegisterResult(loadingDialog: Dialog, context: ActivitySocial) {
    when (this) {
        is ApiResult.Loading -> {
            loadingDialog.show()
        }
        is ApiResult.Success<*> -> {
            try {
                val jSONObject = JSONObject(this.data.toString())
                Log.d("TAG", "apiCallRegister: $jSONObject")
                // Only status 1 counts as created; the returned id is stored on mdSocial before
                // saving it locally, then the screen closes.
                if (jSONObject.getInt("status") == 1) {
                    context.mdSocial.id = jSONObject.getString("id")
                    AppDatabase.provider.getInstance(context).getHeaderDao().insertSocialLink(context.mdSocial)
                    loadingDialog.dismiss()
                    context.finish(); // Finish the current activity
                } else {
                    // Retry dismisses the current dialog before calling again, since the new call
                    // shows its own.
                    context.showConfirmDialog("Server Error Try again !","Fail to Create Digital Business Card", {
                        loadingDialog.dismiss()
                        context.apiServiceAdd()
                    }) {
                        loadingDialog.dismiss()
                    }


                }
            } catch (e: JSONException) {
                e.printStackTrace()

                context.showConfirmDialog("Server Error Try again !","Fail to Create Digital Business Card", {
                    loadingDialog.dismiss()
                    context.apiServiceAdd()
                }) {
                    loadingDialog.dismiss()
                }
            }
        }
        is ApiResult.Failure -> {

           context.showConfirmDialog("Server Error Try again !","Fail to Create Digital Business Card", {
                loadingDialog.dismiss()
                context.apiServiceAdd()
            }) {
                loadingDialog.dismiss()
            }

        }
    }
}
