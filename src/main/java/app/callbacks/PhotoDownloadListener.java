package app.callbacks;

import android.app.Dialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityUploadPhoto;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the download URI of the uploaded photo, stores it in the header, shows it, then saves
 * locally and remotely.
 */
public final class PhotoDownloadListener implements d7.d_2 {
   public final ActivityUploadPhoto this$0;
   public final Dialog this_uploadImg;

   public PhotoDownloadListener(Dialog dialog, ActivityUploadPhoto activity) {
      this.this$0 = activity;
      this.this_uploadImg = dialog;
   }

   @Override
   public final void a(d7.i_2 task) {
      ActivityUploadPhoto activity = this.this$0;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Dialog dialog = this.this_uploadImg;
      Intrinsics.checkNotNullParameter(dialog, "$mDialog");
      Intrinsics.checkNotNullParameter(task, "it");
      // task.m() is the resulting URI; its string form becomes the header's image value.
      activity.getHeader().image = task.m().toString();
      ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity.getApplicationContext()).load(activity.getHeader().image).g(c3.l_2.a)).d()).l(R.drawable.ic_card)).into(activity.getBinding().photoView);
      AppDatabase.provider.getInstance(activity).getHeaderDao().update(activity.getHeader());
      activity.saveHeader(activity.getHeader(), dialog);
   }
}
