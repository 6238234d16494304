/*
 * Completion callback for the task that returns a profile-photo upload's download URL. On success
 * it stores the URL in the card's qrCode, shows the image with Glide, saves the card locally and
 * calls updatePayment with the loading dialog. On failure it only closes the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.net.Uri;
import android.widget.ImageView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityPayment;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import app.card.Card;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilePhotoUploadCompleteListener implements com.google.android.gms.tasks.OnCompleteListener<Uri> {
    public final ActivityPayment payment;
    public final Dialog dialog;

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<Uri> task) {
        ActivityPayment activityPayment = this.payment;
        Intrinsics.checkNotNullParameter(activityPayment, "this$0");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$mDialog");
        Intrinsics.checkNotNullParameter(task, "it");
        // A failure shows no message and leaves the card unchanged.
        if (!task.isSuccessful()) {
            dialog.dismiss();
            return;
        }
        Card card = activityPayment.getMdCard();
        String url = ((Uri) task.getResult()).toString();
        Intrinsics.checkNotNullExpressionValue(url, "it.result.toString()");
        // qrCode is set first because the Glide load below reads it back from the card. Glide
        // caches the image on disk, center-crops it and shows ic_card until it arrives.
        card.qrCode = url;
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activityPayment.getApplicationContext()).load(activityPayment.getMdCard().qrCode).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).centerCrop()).placeholder(R.drawable.ic_card)).into((ImageView) activityPayment.getBinding().imgProfile);
        AppDatabase.Provider provider = AppDatabase.provider;
        // The card is saved locally before updatePayment, which receives the still-open dialog.
        provider.getInstance(activityPayment).getCardDao().updateCard(activityPayment.getMdCard());
        activityPayment.updatePayment(activityPayment.getMdCard(), dialog);
    }

    public ProfilePhotoUploadCompleteListener(Dialog dialog, ActivityPayment activityPayment) {
        this.payment = activityPayment;
        this.dialog = dialog;
    }
}
