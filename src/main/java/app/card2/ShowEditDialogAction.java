/*
 * Opens the header-editing dialog for one service header. invoke first stores the header as the
 * fragment's mdServiceHeader. It then builds a dialog with no title, fills its text field with the
 * header, and gives the update, cancel and action buttons listeners that each hold this dialog.
 */
package app.card2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;


import app.callbacks.DialogUpdateClickListener;
import app.callbacks.MultiActionClickListener;
import app.card.ServiceHeader;
import app.databinding.EditHeaderDialogBinding;
import app.listeners.DismissListener;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowEditDialogAction extends Lambda<Unit> implements Function1<ServiceHeader, Unit> {
    public final FragmentService owner;

    @Override
    public final Unit invoke(ServiceHeader it) {
        Intrinsics.checkNotNullParameter(it, "hd");
        FragmentService fs = this.owner;
        fs.getClass();
        // Stored before the dialog is built, because the lines below read the header back through
        // getMdServiceHeader.
        fs.mdServiceHeader = it;
        
        Dialog dialog = new Dialog(fs.requireActivity(), R.style.Custom_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and taps outside cannot dismiss this dialog.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        EditHeaderDialogBinding dialogBinding = EditHeaderDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogBinding.root);

        // headerText is the header text as it was when the dialog opened. It is passed to the
        // update listener alongside the editable field.
        String headerText = fs.getMdServiceHeader().header;
        dialogBinding.editHeader.setText(fs.getMdServiceHeader().header);
        dialogBinding.btnUpdate.setOnClickListener(new DialogUpdateClickListener(dialogBinding, headerText, fs, dialog));
        dialogBinding.btnCancel.setOnClickListener(new DismissListener(dialog, 2));

        MultiActionClickListener actionListener = new MultiActionClickListener(fs, 5, dialog);
        dialogBinding.btnAction.setOnClickListener(actionListener);

        dialog.show();
        return Unit.INSTANCE;
    }

    public ShowEditDialogAction(FragmentService fs) {
        super(1);
        this.owner = fs;
    }
}
