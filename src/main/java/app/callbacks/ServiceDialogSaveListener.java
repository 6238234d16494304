/*
 * Save-button handler for the add-service-header dialog, shared by the service screen activity
 * (mode 0) and FragmentService (any other mode). After checking that the name field is not empty,
 * it replaces the host's mdServiceHeader with a new ServiceHeader. The header is filled from the
 * registration id, the shared ContextKt.lastPath card id and the trimmed name, and marked active.
 * The handler then calls the host's apiServiceAdd with the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityServiceHome;

import app.card.ServiceHeader;
import app.card2.FragmentService;
import app.cardutils.ContextKt;
import app.databinding.DialogAddServiceHeaderBinding;
import app.listeners.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ServiceDialogSaveListener implements View.OnClickListener {
    /**
     * Taken straight from the constructor along with an untyped host, so mode 0 must come with an
     * ActivityServiceHome and any other value with a FragmentService, or the cast throws on click.
     */
    public final int mode;

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        DialogAddServiceHeaderBinding dialogBinding = this.binding;
        Object host = this.host;
        switch (mode) {
            case 0:
                ActivityServiceHome activityServiceHome = (ActivityServiceHome) host;
                Intrinsics.checkNotNullParameter(dialogBinding, "$binding");
                Intrinsics.checkNotNullParameter(activityServiceHome, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // An empty name sets the error on the field and leaves the dialog open.
                if (AppHelper.textLength((EditText) dialogBinding.etName) == 0) {
                    ((EditText) dialogBinding.etName).setError(activityServiceHome.getString(R.string.req_field));
                    break;
                }
                // A new header object is built each time, so nothing from a previously edited
                // header carries over. Every field is set before apiServiceAdd is called.
                activityServiceHome.mdServiceHeader = new ServiceHeader(0);
                activityServiceHome.getMdServiceHeader().registerId = ContextKt.getRegisterId(activityServiceHome);
                // lastPath is the card id stored by MultiActionClickListener when a card's
                // analysis screen is opened.
                activityServiceHome.getMdServiceHeader().cardId = ContextKt.lastPath;
                activityServiceHome.getMdServiceHeader().header = StringsKt.trim((CharSequence) ((EditText) dialogBinding.etName).getText().toString()).toString();
                activityServiceHome.getMdServiceHeader().isActive = 1;
                activityServiceHome.apiServiceAdd(dialog);
                break;
            default:
                FragmentService fragmentService = (FragmentService) host;
                Intrinsics.checkNotNullParameter(dialogBinding, "$binding");
                Intrinsics.checkNotNullParameter(fragmentService, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                if (AppHelper.textLength((EditText) dialogBinding.etName) == 0) {
                    ((EditText) dialogBinding.etName).setError("Required Field");
                    break;
                }
                fragmentService.mdServiceHeader = new ServiceHeader(0);
                // requireContext throws if the fragment is not attached.
                fragmentService.getMdServiceHeader().registerId = ContextKt.getRegisterId(fragmentService.requireContext());
                fragmentService.getMdServiceHeader().cardId = ContextKt.lastPath;
                fragmentService.getMdServiceHeader().header = StringsKt.trim((CharSequence) ((EditText) dialogBinding.etName).getText().toString()).toString();
                fragmentService.getMdServiceHeader().isActive = 1;
                fragmentService.apiServiceAdd(dialog);
                break;
        }
    }

    public final Object host;
    public final DialogAddServiceHeaderBinding binding;
    public final Dialog dialog;

    public ServiceDialogSaveListener(DialogAddServiceHeaderBinding dialogBinding, Object host, Dialog dialog, int mode) {
        this.mode = mode;
        this.binding = dialogBinding;
        this.host = host;
        this.dialog = dialog;
    }
}
