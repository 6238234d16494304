/*
 * A no-argument function value that dismisses its dialog and then calls uploadImg again with the
 * same image URI.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

import android.app.Dialog
import android.net.Uri

class UploadRetryAction(
    private val dialog: Dialog,
    private val payment: ActivityPayment,
    private val uri: Uri
) : Function0<Unit?> {
    override fun invoke() {
        dialog.dismiss()
        payment.uploadImg(uri)

    }
}
