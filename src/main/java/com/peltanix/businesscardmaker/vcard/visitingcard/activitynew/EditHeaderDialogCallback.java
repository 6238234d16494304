package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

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
    public final Object invoke(Object hd) {
        Intrinsics.checkNotNullParameter((ServiceHeader) hd, "hd");

        // This must be set before the dialog reads it below. getServiceHeader then returns this
        // same header, and the update listener works against it.
        this.home.mdServiceHeader = (ServiceHeader) hd;

        Dialog dialog = new Dialog(this.home, R.style.Custom_Dialog);
        // Feature 1 removes the dialog title bar.
        dialog.requestWindowFeature(1);
        // The dialog cannot be dismissed by back or outside taps, so only the buttons close it.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        // Throws if the dialog has no window. The transparent background lets the custom layout
        // define the visible shape.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));

        EditHeaderDialogBinding binding = EditHeaderDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView((NestedScrollView) binding.root);

        // The pre-edit text is captured so the update listener can compare it with what the user
        // typed.
        String originalText = this.home.getServiceHeader().header;
        ((EditText) binding.editHeader).setText(this.home.getServiceHeader().header);

        ((MaterialButton) binding.btnUpdate)
                .setOnClickListener(new DialogUpdateClickListener(binding, this.home, originalText, dialog));
        ((MaterialButton) binding.btnCancel)
                .setOnClickListener(new DismissListener(dialog, 1));
        // A third action button, separate from update and cancel, also receives the dialog so it
        // can close it.
        binding.btnAction
                .setOnClickListener(new MultiActionClickListener(this.home, 0, dialog));

        dialog.show();
        return kotlin.Unit.INSTANCE;
    }
}
