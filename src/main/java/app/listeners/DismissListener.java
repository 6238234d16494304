package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityCardEdit;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityServiceHome;

import app.card2.FragmentService;

/**
 * Click listener that only dismisses its dialog; the action code picks a branch but each branch
 * does the same.
 */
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
        switch (action) {
            case 0:
                int cardEditValue = ActivityCardEdit.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            case 1:
                int serviceHomeState = ActivityServiceHome.INITIAL_STATE;
                dialog.dismiss();
                return;
            default:
                int serviceIndex = FragmentService.DEFAULT_INDEX;
                dialog.dismiss();
                return;
        }
    }
}
