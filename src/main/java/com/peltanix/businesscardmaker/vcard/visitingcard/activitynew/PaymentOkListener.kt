/*
 * Acts on a string answer: only the exact value "ok" shows a loading dialog and then runs
 * DeleteQrCodeCoroutine in the activity's lifecycle scope, with the activity and that dialog. Any
 * other answer does nothing.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

import app.cardutils.createLoadingDialog
import app.callbacks.DeleteQrCodeCoroutine
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class PaymentOkListener(private val payment: ActivityPayment) : Function1<String, Unit> {
    override fun invoke(answer: String) {
        if (answer == "ok") {
            val dialog = createLoadingDialog(payment)
            dialog.show()
            payment.lifecycleScope.launch {
                DeleteQrCodeCoroutine(
                    payment,
                    dialog
                ).invoke()
            }
        }
    }


}
