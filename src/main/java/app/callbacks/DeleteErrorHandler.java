/*
 * Handles a failed delete task on the images-store screen. It dismisses the progress dialog, then
 * asks through a confirm dialog whether to try again. The retry action gets the same dialog,
 * activity, id and url, so the delete can be repeated with the same inputs. The second action only
 * dismisses the dialog.
 */
package app.callbacks;

import android.app.Dialog;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityImagesStore;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.DismissAction;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ImageDeleteRetryAction;

import app.cardutils.ContextKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteErrorHandler implements com.google.android.gms.tasks.OnFailureListener {
   public final Dialog dialog;
   public final ActivityImagesStore activity;
   public final String id;
   public final String url;

   public DeleteErrorHandler(Dialog dialog, ActivityImagesStore activity, String id, String url) {
      this.dialog = dialog;
      this.activity = activity;
      this.id = id;
      this.url = url;
   }

   @Override
   public final void onFailure(Exception exception) {
      this.dialog.dismiss();
      ActivityImagesStore activity = this.activity;
      String errorMessage = activity.getString(R.string.server_error_try_again);
      // checkNotNullExpressionValue throws if getString returned null, so the confirm dialog never
      // receives null text.
      Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.server_error_try_again)");
      String retryMessage = activity.getString(R.string.try_again_to_delete_profile_photo);
      Intrinsics.checkNotNullExpressionValue(retryMessage, "getString(R.string.try_a…_to_delete_profile_photo)");
      // The exception is not shown; every failure produces the same title and message from string
      // resources.
      ContextKt.showConfirmDialog(activity, errorMessage, retryMessage, new ImageDeleteRetryAction(this.dialog, this.activity, this.id, this.url), new DismissAction(this.dialog));
   }
}
