package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.card2.BasicInfoFragment;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityService;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler shared by several screens; type picks the branch, though every branch only
 * dismisses the dialog passed in.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                int i = ActivityService.DEFAULT_INDEX;
                // Throws if the dialog is null, before dismiss is reached.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            default:
                int i2 = BasicInfoFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
        }
    }
}
