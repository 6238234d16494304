package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

import android.app.Dialog

/**
 * Retry of a failed storage delete in the image store: closes the dialog, then deletes the image
 * again.
 */
class ImageDeleteRetryAction(
    private val dialog: Dialog,
    private val store: ActivityImagesStore,
    private val path: String,
    private val imgName: String
) : Function0<Unit> {
    override fun invoke() {
        // The dialog closes before the retry, which reuses the same path and image name.
        dialog.dismiss()
        store.deletePhotoFromFirebase(path, imgName)
    }
}
