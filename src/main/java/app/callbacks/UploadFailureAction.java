/*
 * Retry action for a failed upload. It dismisses the dialog it holds and calls uploadImage on the
 * activity with the same image uri, so the retry reads and sends the selected image again from the
 * start.
 */
package app.callbacks;

import android.app.Dialog;
import android.net.Uri;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityUploadPhoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UploadFailureAction extends Lambda implements Function0 {
   public final Dialog dialog;
   public final ActivityUploadPhoto activity;
   public final Uri selectedImage;

   public UploadFailureAction(Dialog dialog, ActivityUploadPhoto activity, Uri uri) {
      super(0);
      this.dialog = dialog;
      this.activity = activity;
      this.selectedImage = uri;
   }

   @Override
   public final Object invoke() {
      this.dialog.dismiss();
      this.activity.uploadImage(this.selectedImage);
      return Unit.INSTANCE;
   }
}
