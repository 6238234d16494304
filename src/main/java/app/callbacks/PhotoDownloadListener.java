/*
 * Final step of the profile-photo upload. It receives the download-URL task and, on success,
 * stores the URL string as the card logo, loads it into the profile view with Glide, saves the
 * card locally, and calls updateData with the loading dialog. On failure it only dismisses the
 * dialog, leaving the card unchanged and showing no message.
 */
package app.callbacks;

import android.app.Dialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityUploadPhoto;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoDownloadListener implements com.google.android.gms.tasks.OnCompleteListener {
   public final ActivityUploadPhoto activity;
   public final Dialog dialog;

   public PhotoDownloadListener(Dialog dialog, ActivityUploadPhoto activity) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onComplete(com.google.android.gms.tasks.Task task) {
      ActivityUploadPhoto activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Dialog dialog = this.dialog;
      Intrinsics.checkNotNullParameter(dialog, "$mDialog");
      Intrinsics.checkNotNullParameter(task, "it");
      // A failed URL request ends here with no retry prompt, unlike an upload failure, which goes
      // through UploadErrorHandler.
      if (!task.isSuccessful()) {
         dialog.dismiss();
         return;
      }
      // task.getResult() is the resulting URI; its string form becomes the header's image value.
      activity.getMdCard().cardLogo = task.getResult().toString();
      ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity.getApplicationContext()).load(activity.getMdCard().cardLogo).diskCacheStrategy(DiskCacheStrategy.ALL)).centerCrop()).placeholder(R.drawable.ic_card)).into(activity.getBinding().imgProfile);
      // Glide loads asynchronously, so the database write and updateData run right after the load
      // is started, not after the image appears.
      AppDatabase.provider.getInstance(activity).getCardDao().updateCard(activity.getMdCard());
      activity.updateData(activity.getMdCard(), dialog);
   }
}
