/*
 * Reports a choice from a dialog. On click it passes an option string to the optional listener, a
 * fixed option for action 0 and "cancel" for any other action, and then always dismisses the
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SocialOptionListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final Function1<String, Unit> listener;

    /**
     * The raw Function1 is stored in the typed field without a check, so callers must pass a
     * function that accepts a String.
     */
    @SuppressWarnings("unchecked")
    public SocialOptionListener(Function1 listener, Dialog dialog, int action) {
        this.action = action;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Function1<String, Unit> function1 = this.listener;
                if (function1 != null) {
                    function1.invoke("facebook");
                }
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            default:
                Function1<String, Unit> function12 = this.listener;
                if (function12 != null) {
                    function12.invoke("cancel");
                }
                Dialog cancelDialog = this.dialog;
                cancelDialog.dismiss();
                return;
        }
    }
}
