/*
 * Click listener whose type value selects a switch branch; each branch checks that the captured
 * dialog is not null and then dismisses it.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;

/**
 * Both types just dismiss the dialog.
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
            // checkNotNullParameter throws, naming $dialog, if the dialog is null, so dismiss is
            // never called on null.
            Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
            this.dialog.dismiss();
            return;
         }
         // Any type other than 0, including negative values, lands here.
         default: {
            Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
            this.dialog.dismiss();
            return;
         }
      }
   }
}
