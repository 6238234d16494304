/*
 * Failure callback for a profile-photo upload. It closes the loading dialog and shows a confirm
 * dialog with a server-error message and an upload-retry prompt.
 */
package app.callbacks;

import android.app.Dialog;
import android.net.Uri;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityPayment;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.DismissAction;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.UploadRetryAction;

import app.cardutils.ContextKt;
import kotlin.jvm.internal.Intrinsics;

public final class UploadPhotoFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final ActivityPayment payment;
    public final Dialog dialog;
    /**
     * The photo whose upload failed, passed on to UploadRetryAction so the retry works with the
     * same photo.
     */
    public final Uri photoUri;

    @Override
    public final void onFailure(Exception exception) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
        ActivityPayment activityPayment = this.payment;
        String errorMessage = activityPayment.getString(R.string.server_error_try_again);
        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.server_error_try_again)");
        String retryMessage = activityPayment.getString(R.string.try_again_to_upload_profile_photo);
        Intrinsics.checkNotNullExpressionValue(retryMessage, "getString(R.string.try_a…_to_upload_profile_photo)");
        // UploadRetryAction gets the dialog, the activity and the original photo URI, while
        // DismissAction gets only the dialog. The exception itself is ignored, so every failure
        // reads the same.
        ContextKt.showConfirmDialog(activityPayment, errorMessage, retryMessage, new UploadRetryAction(dialog, activityPayment, this.photoUri), new DismissAction(dialog));
    }

    public UploadPhotoFailureListener(Dialog dialog, ActivityPayment activityPayment, Uri uri) {
        this.dialog = dialog;
        this.payment = activityPayment;
        this.photoUri = uri;
    }
}
