/*
 * Opens a dialog for editing a service header's text. The header passed in is first stored on the
 * home activity and then read back to fill the text field. The update listener gets the binding,
 * the activity, the original text and the dialog, while the cancel and action buttons get their
 * own listeners. Nothing is saved here, and the method returns as soon as the dialog is shown.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

import app.databinding.EditHeaderDialogBinding;

import app.callbacks.DialogUpdateClickListener;
import app.callbacks.MultiActionClickListener;
import app.card.ServiceHeader;
import app.listeners.DismissListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditHeaderDialogCallback extends Lambda implements Function1 {
    public final ActivityServiceHome home;

    public EditHeaderDialogCallback(ActivityServiceHome home) {
        super(1);
        this.home = home;
    }

    @Override
    public final Object invoke(Object header) {
        Intrinsics.checkNotNullParameter((ServiceHeader) header, "header");

        // This must be set before the dialog reads it below. getMdServiceHeader then returns this
        // same header, and the update listener works against it.
        this.home.mdServiceHeader = (ServiceHeader) header;

        Dialog dialog = new Dialog(this.home, R.style.Custom_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel turned off, back presses and outside touches do not close the dialog.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        // Throws at once if the dialog has no window, instead of failing later on the null.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        EditHeaderDialogBinding binding = EditHeaderDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.root);

        // Taken before the user edits the field, so the update listener receives the text as it
        // was.
        String originalText = this.home.getMdServiceHeader().header;
        binding.editHeader.setText(this.home.getMdServiceHeader().header);

        binding.btnUpdate
                .setOnClickListener(new DialogUpdateClickListener(binding, this.home, originalText, dialog));
        binding.btnCancel
                .setOnClickListener(new DismissListener(dialog, 1));
        binding.btnAction
                .setOnClickListener(new MultiActionClickListener(this.home, 0, dialog));

        dialog.show();
        return kotlin.Unit.INSTANCE;
    }
}
