/*
 * Success callback for the storage delete of a card's photo. It clears the card's qrCode, blanks
 * the profile image, saves the card to the local database and then calls updatePayment with the
 * loading dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.widget.ImageView;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityPayment;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeletePhotoSuccessHandler extends Lambda implements Function1 {
    public final ActivityPayment payment;
    public final Dialog dialog;

    @Override
    public final Object invoke(Object result) {
        invoke(((Void) result));
        return Unit.INSTANCE;
    }

    public final void invoke(Void result) {
        ActivityPayment activityPayment = this.payment;
        // The empty qrCode is what updateCard writes below. Setting resource id 0 removes the
        // image from the view.
        activityPayment.getMdCard().qrCode = "";
        ((ImageView) activityPayment.getBinding().imgProfile).setImageResource(0);
        AppDatabase.Provider provider = AppDatabase.provider;
        provider.getInstance(activityPayment).getCardDao().updateCard(activityPayment.getMdCard());
        // This handler never dismisses the dialog itself; it hands it on to updatePayment.
        activityPayment.updatePayment(activityPayment.getMdCard(), this.dialog);
    }

    public DeletePhotoSuccessHandler(Dialog dialog, ActivityPayment activityPayment) {
        super(1);
        this.payment = activityPayment;
        this.dialog = dialog;
    }
}
