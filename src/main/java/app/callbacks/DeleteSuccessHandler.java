/*
 * Runs after the storage delete succeeds. It sets the card's logo to an empty string, clears the
 * profile image view, writes the card to the local database through the card DAO, and then calls
 * updateData with the card and the loading dialog.
 */
package app.callbacks;

import android.app.Dialog;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityUploadPhoto;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteSuccessHandler extends Lambda implements Function1 {
   public final ActivityUploadPhoto activity;
   public final Dialog dialog;

   public DeleteSuccessHandler(Dialog dialog, ActivityUploadPhoto activity) {
      super(1);
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object p1) {
      ActivityUploadPhoto activity = this.activity;
      activity.getMdCard().cardLogo = "";
      // Resource id 0 means no resource, so the view shows no image.
      activity.getBinding().imgProfile.setImageResource(0);
      AppDatabase.provider.getInstance(activity).getCardDao().updateCard(activity.getMdCard());
      activity.updateData(activity.getMdCard(), this.dialog);
      return Unit.INSTANCE;
   }
}
