package app.callbacks;

import android.app.Dialog;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityUploadPhoto;

import java.util.concurrent.ThreadPoolExecutor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * After upload succeeds, requests the file's download URI, then hands it to PhotoDownloadListener
 * with the same dialog.
 */
public final class UploadSuccessHandler extends Lambda implements Function1 {
   public final ca.i_2 $reference;
   public final ActivityUploadPhoto this$0;
   public final Dialog $this_uploadImg;

   public UploadSuccessHandler(ca.i_2 reference, ActivityUploadPhoto activity, Dialog dialog) {
      super(1);
      this.$reference = reference;
      this.this$0 = activity;
      this.$this_uploadImg = dialog;
   }

   @Override
   public final Object invoke(Object snapshot) {
      ca.i_2 reference = this.$reference;
      // Fetch the uploaded file's URI on the storage executor.
      d7.j_2 completion = new d7.j_2();
      ThreadPoolExecutor executor = ca.q_2.a;
      ca.q_2.a.execute(new ca.d_2(reference, completion));
      // The listener is registered on the completion source, so it fires whenever the URI request
      // finishes.
      completion.a.c(new PhotoDownloadListener(this.$this_uploadImg, this.this$0));
      return Unit.INSTANCE;
   }
}
