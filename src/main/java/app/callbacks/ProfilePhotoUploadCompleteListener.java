package app.callbacks;

import android.app.Dialog;
import android.net.Uri;
import android.widget.ImageView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityPayment;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import app.card.Card;
import kotlin.jvm.internal.Intrinsics;

/**
 * Completion listener for fetching the uploaded photo's download link: stores the link, shows the
 * image, then saves the card.
 */
public final class ProfilePhotoUploadCompleteListener implements d7.d_2 {
    public final ActivityPayment payment;
    public final Dialog dialog;

    @Override
    public final void a(d7.i_2 task) {
        ActivityPayment activityPayment = this.payment;
        Intrinsics.checkNotNullParameter(activityPayment, "this$0");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$mDialog");
        Intrinsics.checkNotNullParameter(task, "it");
        Card card = activityPayment.getCard();
        // Assumes the task succeeded and returned a Uri; a failed task gives no usable result
        // here.
        String url = ((Uri) task.m()).toString();
        Intrinsics.checkNotNullExpressionValue(url, "it.result.toString()");
        card.qrCode = url;
        ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.e(activityPayment.getApplicationContext()).l(activityPayment.getCard().qrCode).g(c3.l_2.a)).d()).l(R.drawable.ic_card)).B((ImageView) activityPayment.getBinding().ivPhoto);
        // The local row is updated before the remote save, as in the delete path.
        AppDatabase.Provider provider = AppDatabase.provider;
        provider.getInstance(activityPayment).getHeaderDao().update(activityPayment.getCard());
        activityPayment.saveCard(activityPayment.getCard(), dialog);
    }

    public ProfilePhotoUploadCompleteListener(Dialog dialog, ActivityPayment activityPayment) {
        this.payment = activityPayment;
        this.dialog = dialog;
    }
}
