/*
 * Reacts to a failed profile-photo delete on the upload screen by dismissing the progress dialog
 * and showing a confirm dialog with a server-error title and a delete-retry message. Choosing
 * retry runs DeleteRetryAction, which shows a new loading dialog and launches DeletePhotoCoroutine
 * again; the other choice runs DeleteCancelAction.
 */
package app.callbacks;

import android.app.Dialog;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityUploadPhoto;

import app.cardutils.ContextKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteFailureHandler implements com.google.android.gms.tasks.OnFailureListener {
   public final Dialog dialog;
   public final ActivityUploadPhoto activity;

   public DeleteFailureHandler(Dialog dialog, ActivityUploadPhoto activity) {
      this.dialog = dialog;
      this.activity = activity;
   }

   @Override
   public final void onFailure(Exception exception) {
      this.dialog.dismiss();
      ActivityUploadPhoto activity = this.activity;
      String errorMessage = activity.getString(R.string.server_error_try_again);
      Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.server_error_try_again)");
      String retryMessage = activity.getString(R.string.try_again_to_delete_profile_photo);
      Intrinsics.checkNotNullExpressionValue(retryMessage, "getString(R.string.try_a…_to_delete_profile_photo)");
      // The exception argument is ignored, so every kind of failure leads to the same two-choice
      // prompt.
      ContextKt.showConfirmDialog(activity, errorMessage, retryMessage, new DeleteRetryAction(this.dialog, this.activity), new DeleteCancelAction(this.dialog));
   }
}
