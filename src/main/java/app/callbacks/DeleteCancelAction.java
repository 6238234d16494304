/*
 * A no-argument function object that dismisses the dialog it was built with and returns Unit;
 * DeleteFailureHandler passes it as the cancel action of its retry prompt.
 */
package app.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteCancelAction extends Lambda implements Function0 {
   public final Dialog dialog;

   public DeleteCancelAction(Dialog dialog) {
      super(0);
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      this.dialog.dismiss();
      return Unit.INSTANCE;
   }
}
