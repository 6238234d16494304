package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityNameNumber;

import app.cardutils.ContextKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both types just dismiss the dialog; the type only decides which unused value is read first.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
   public final int type;
   public final Dialog dialog;

   public DialogDismissClickListener(Dialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            int requestCode = ActivityNameNumber.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
            this.dialog.dismiss();
            return;
         }
         default: {
            String text = ContextKt.DEFAULT_TEXT;
            Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
            this.dialog.dismiss();
            return;
         }
      }
   }
}
