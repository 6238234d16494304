/*
 * Reacts to a failed profile-photo upload by dismissing the loading dialog and showing a confirm
 * dialog with the server-error title and the upload-retry message. The retry action,
 * UploadFailureAction, keeps the original image uri and calls uploadImage with it again. The other
 * action, UploadFailureDismiss, only dismisses the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.net.Uri;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityUploadPhoto;

import app.cardutils.ContextKt;
import kotlin.jvm.internal.Intrinsics;

public final class UploadErrorHandler implements com.google.android.gms.tasks.OnFailureListener {
   public final Dialog dialog;
   public final ActivityUploadPhoto activity;
   public final Uri uri;

   public UploadErrorHandler(Dialog dialog, ActivityUploadPhoto activity, Uri uri) {
      this.dialog = dialog;
      this.activity = activity;
      this.uri = uri;
   }

   @Override
   public final void onFailure(Exception exception) {
      this.dialog.dismiss();
      ActivityUploadPhoto activity = this.activity;
      String errorMessage = activity.getString(R.string.server_error_try_again);
      Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.server_error_try_again)");
      String retryMessage = activity.getString(R.string.try_again_to_upload_profile_photo);
      Intrinsics.checkNotNullExpressionValue(retryMessage, "getString(R.string.try_a…_to_upload_profile_photo)");
      // The exception is ignored, so every upload failure shows the same text and the same two
      // choices.
      ContextKt.showConfirmDialog(activity, errorMessage, retryMessage, new UploadFailureAction(this.dialog, this.activity, this.uri), new UploadFailureDismiss(this.dialog));
   }
}
