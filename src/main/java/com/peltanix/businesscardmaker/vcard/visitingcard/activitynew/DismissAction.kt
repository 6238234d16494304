/*
 * A no-argument function value that dismisses the dialog it holds.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

import android.app.Dialog

class DismissAction(
    private val dialog: Dialog
) : Function0<Unit?> {
    override fun invoke() {
        dialog.dismiss()

    }
}
