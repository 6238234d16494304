/*
 * Retry callback for a failed photo delete. It dismisses the previous dialog, shows a new loading
 * dialog, and launches DeletePhotoCoroutine on the activity's lifecycle scope with that new
 * dialog. Because of that scope, the coroutine is cancelled if the activity is destroyed.
 */
package app.callbacks;

import android.app.Dialog;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityUploadPhoto;

import app.cardutils.ContextKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteRetryAction extends Lambda implements Function0 {
   public final Dialog dialog;
   public final ActivityUploadPhoto activity;

   public DeleteRetryAction(Dialog dialog, ActivityUploadPhoto activity) {
      super(0);
      this.dialog = dialog;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.dialog.dismiss();
      ActivityUploadPhoto activity = this.activity;
      // A fresh dialog is needed because the old one was just dismissed; the coroutine's success
      // and failure handlers close this new one.
      Dialog progressDialog = ContextKt.createLoadingDialog(activity);
      progressDialog.show();
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeletePhotoCoroutine(activity, progressDialog, null));
      return Unit.INSTANCE;
   }
}
