/*
 * Save-button handler for the edit-header dialog, shared by the service screen activity (mode 0)
 * and FragmentService (mode 1). It reads the edited header text and rejects an empty field or text
 * that, once trimmed, equals the original. Otherwise it writes the trimmed text into the host's
 * current service header and calls the host's apiServiceUpdate with the dialog. The two branches
 * differ only in host type and in using string resources versus fixed English messages.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityServiceHome;

import app.card2.FragmentService;
import app.databinding.EditHeaderDialogBinding;
import app.listeners.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DialogUpdateClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 with an ActivityServiceHome host and 1 with a
     * FragmentService host, so the cast in each branch matches the stored host.
     */
    public final int mode;

    @Override
    public final void onClick(View v) {
        Object host = this.host;
        int empty = 0;
        int mode = this.mode;
        String originalText = this.originalText;
        Dialog dialog = this.dialog;
        EditHeaderDialogBinding editHeaderDialogBinding = this.binding;
        switch (mode) {
            case 0:
                ActivityServiceHome activityServiceHome = (ActivityServiceHome) host;
                Intrinsics.checkNotNullParameter(editHeaderDialogBinding, "$binding");
                Intrinsics.checkNotNullParameter(activityServiceHome, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                EditText editText = (EditText) editHeaderDialogBinding.editHeader;
                // An empty field sets the required-field error and stops, leaving the dialog open.
                if (AppHelper.textLength(editText) == 0) {
                    empty = 1;
                }
                if (empty != 0) {
                    editText.setError(activityServiceHome.getString(R.string.req_field));
                } else if (StringsKt.trim((CharSequence) editText.getText().toString()).toString().equals(originalText)) {
                    editText.setError(activityServiceHome.getString(R.string.already_update_data));
                } else {
                    // The header is written before apiServiceUpdate runs, and the dialog is handed
                    // to that call rather than closed here.
                    activityServiceHome.getMdServiceHeader().header = StringsKt.trim((CharSequence) editText.getText().toString()).toString();
                    activityServiceHome.apiServiceUpdate(dialog);
                }
                break;
            default:
                FragmentService fragmentService = (FragmentService) host;
                Intrinsics.checkNotNullParameter(editHeaderDialogBinding, "$binding");
                Intrinsics.checkNotNullParameter(fragmentService, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                EditText editText2 = (EditText) editHeaderDialogBinding.editHeader;
                if (AppHelper.textLength(editText2) == 0) {
                    empty = 1;
                }
                if (empty != 0) {
                    editText2.setError("Required Field");
                } else if (StringsKt.trim((CharSequence) editText2.getText().toString()).toString().equals(originalText)) {
                    editText2.setError("Already Update data!!");
                } else {
                    fragmentService.getMdServiceHeader().header = StringsKt.trim((CharSequence) editText2.getText().toString()).toString();
                    fragmentService.apiServiceUpdate(dialog);
                }
                break;
        }
    }

    public final Object host;
    public final EditHeaderDialogBinding binding;
    public final Dialog dialog;
    public final String originalText;

    public DialogUpdateClickListener(EditHeaderDialogBinding editHeaderDialogBinding, ActivityServiceHome activityServiceHome, String originalText, Dialog dialog) {
        this.mode = 0;
        this.binding = editHeaderDialogBinding;
        this.host = activityServiceHome;
        this.originalText = originalText;
        this.dialog = dialog;
    }

    public DialogUpdateClickListener(EditHeaderDialogBinding editHeaderDialogBinding, String originalText, FragmentService fragmentService, Dialog dialog) {
        this.mode = 1;
        this.binding = editHeaderDialogBinding;
        this.originalText = originalText;
        this.host = fragmentService;
        this.dialog = dialog;
    }
}
