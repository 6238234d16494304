/*
 * Retry action for a failed photo delete. It closes the held dialog, opens a fresh loading dialog
 * and starts DeleteQrCodeCoroutine on the payment activity's lifecycle scope, so the storage
 * delete runs again.
 */
package app.callbacks;

import android.app.Dialog;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityPayment;

import app.cardutils.ContextKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeletePhotoRetryHandler extends Lambda implements Function0 {
    public final Dialog dialog;
    public final ActivityPayment payment;

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        ActivityPayment activityPayment = this.payment;
        activityPayment.getClass();
        // The new loading dialog, not the old one, goes to the coroutine, so the next success or
        // failure callback receives this one. Each further failure offers another retry.
        Dialog loadingDialog = ContextKt.createLoadingDialog(activityPayment);
        loadingDialog.show();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activityPayment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteQrCodeCoroutine(activityPayment, loadingDialog, null));
        return Unit.INSTANCE;
    }

    public DeletePhotoRetryHandler(Dialog dialog, ActivityPayment activityPayment) {
        super(0);
        this.dialog = dialog;
        this.payment = activityPayment;
    }
}
