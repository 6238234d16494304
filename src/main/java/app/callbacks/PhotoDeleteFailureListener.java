/*
 * Failure callback for the storage delete of a card photo. It closes the loading dialog and shows
 * a confirm dialog with a server-error message and a retry prompt. DeletePhotoRetryHandler runs
 * the delete again, and DeletePhotoDismissHandler just closes.
 */
package app.callbacks;

import android.app.Dialog;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityPayment;

import app.cardutils.ContextKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoDeleteFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final ActivityPayment payment;
    public final Dialog dialog;

    @Override
    public final void onFailure(Exception e) {
        // The exception is not inspected, so every failure shows the same two messages.
        Dialog dialog = this.dialog;
        dialog.dismiss();
        ActivityPayment activityPayment = this.payment;
        String errorMessage = activityPayment.getString(R.string.server_error_try_again);
        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.server_error_try_again)");
        String retryMessage = activityPayment.getString(R.string.try_again_to_delete_profile_photo);
        Intrinsics.checkNotNullExpressionValue(retryMessage, "getString(R.string.try_a…_to_delete_profile_photo)");
        // Both actions receive the dialog that was just dismissed.
        ContextKt.showConfirmDialog(activityPayment, errorMessage, retryMessage, new DeletePhotoRetryHandler(dialog, activityPayment), new DeletePhotoDismissHandler(dialog));
    }

    public PhotoDeleteFailureListener(Dialog dialog, ActivityPayment activityPayment) {
        this.dialog = dialog;
        this.payment = activityPayment;
    }
}
