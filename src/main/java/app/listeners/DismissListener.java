/*
 * Closes a dialog on click: whatever action value it was built with, onClick dismisses the stored
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;



public final class DismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        // All three branches perform the same dismiss, so the action value has no effect on
        // behavior.
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
