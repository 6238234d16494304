/*
 * Success step of the upload. Given the finished upload snapshot, which it ignores, it asks the
 * stored reference for its download URL and hands the result to PhotoDownloadListener with the
 * dialog and activity.
 */
package app.callbacks;

import android.app.Dialog;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityUploadPhoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadSuccessHandler extends Lambda implements Function1 {
   public final com.google.firebase.storage.StorageReference reference;
   public final ActivityUploadPhoto activity;
   public final Dialog dialog;

   public UploadSuccessHandler(com.google.firebase.storage.StorageReference reference, ActivityUploadPhoto activity, Dialog dialog) {
      super(1);
      this.reference = reference;
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object snapshot) {
      // This is the same reference the bytes were written to, so the URL points at the uploaded
      // images/<cardId>.jpg file.
      com.google.firebase.storage.StorageReference reference = this.reference;
      // Fetch the uploaded file's URI; the listener fires whenever the URI request finishes.
      reference.getDownloadUrl().addOnCompleteListener(new PhotoDownloadListener(this.dialog, this.activity));
      return Unit.INSTANCE;
   }
}
