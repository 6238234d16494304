/*
 * Binds the inflated activity_share tree to typed fields: two material buttons, a text input, a
 * back image and four text views under a RelativeLayout root. inflate creates the tree and hands
 * it to bind. bind looks up all eight children in a fixed order and calls the constructor only
 * once every one is present. The root is kept private behind getRoot, while the children are
 * public final fields that callers read directly.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding for layout activity_share.xml. */
public final class ActivityShareBinding implements ViewBinding {
    /**
     * Private, unlike the child fields, and reached only through getRoot, which the ViewBinding
     * interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnCopy;

    @NonNull
    public final MaterialButton btnShare;

    @NonNull
    public final EditText edtMessage;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView txtCardDescription;

    @NonNull
    public final TextView txtCardName;

    @NonNull
    public final TextView txtTitle;

    /**
     * Stores the references as given; the parameter order must match the call in bind.
     */
    public ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnCopy, @NonNull MaterialButton btnShare, @NonNull EditText edtMessage, @NonNull ImageView imgBack, @NonNull TextView linkText, @NonNull TextView txtCardDescription, @NonNull TextView txtCardName, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.btnShare = btnShare;
        this.edtMessage = edtMessage;
        this.imgBack = imgBack;
        this.linkText = linkText;
        this.txtCardDescription = txtCardDescription;
        this.txtCardName = txtCardName;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to shape layout params. Attaching happens below, so the same
        // view can be bound either way.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it holds the ID that came back null.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss. If btnCopy is absent, none of
            // the other seven are searched.
            id = R.id.btnCopy;
            MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btnShare;
            MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.edtMessage;
            EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
            if (edtMessage == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.linkText;
            TextView linkText = ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }

            id = R.id.txtCardDescription;
            TextView txtCardDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtCardDescription == null) {
                break missingId;
            }

            id = R.id.txtCardName;
            TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
            if (txtCardName == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other type throws
            // ClassCastException here.
            return new ActivityShareBinding((RelativeLayout) rootView, btnCopy, btnShare, edtMessage, imgBack, linkText, txtCardDescription, txtCardName, txtTitle);
        }
        // This local variable shares its name with the block label. Java keeps labels and
        // variables in separate namespaces, so there is no clash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
