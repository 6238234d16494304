/*
 * Inflates activity_add_card and looks up its five required child views by id, failing fast with
 * the missing id's resource name, so callers get a holder whose view fields are never null. Both
 * inflate overloads end in bind, and bind can also wrap a view inflated elsewhere.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding for layout activity_add_card.xml. */
public final class ActivityAddCardBinding implements ViewBinding {
    /**
     * Private; callers reach the root only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton btnUpdate;

    @NonNull
    public final EditText editBusinessType;

    @NonNull
    public final EditText editDescription;

    @NonNull
    public final EditText editTitle;

    @NonNull
    public final ImageView imgmenu;

    /**
     * Stores the views as given, without the checks that bind makes.
     */
    public ActivityAddCardBinding(@NonNull RelativeLayout rootView, @NonNull ExtendedFloatingActionButton btnUpdate, @NonNull EditText editBusinessType, @NonNull EditText editDescription, @NonNull EditText editTitle, @NonNull ImageView imgmenu) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.editBusinessType = editBusinessType;
        this.editDescription = editDescription;
        this.editTitle = editTitle;
        this.imgmenu = imgmenu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent's LayoutParams apply to root
        // while the add stays under this method's control.
        View root = inflater.inflate(R.layout.activity_add_card, parent, false);
        // attachToParent true needs a non-null parent; the one-argument overload passes null with
        // false, so it never adds.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddCardBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves the block with id still holding the view that was not found. Checks
        // run in field order, so when several views are absent only the first is reported,
        // btnUpdate ahead of imgmenu.
        missingId: {
            id = R.id.btnUpdate;
            ExtendedFloatingActionButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.editBusinessType;
            EditText editBusinessType = ViewBindings.findChildViewById(rootView, id);
            if (editBusinessType == null) {
                break missingId;
            }

            id = R.id.editDescription;
            EditText editDescription = ViewBindings.findChildViewById(rootView, id);
            if (editDescription == null) {
                break missingId;
            }

            id = R.id.editTitle;
            EditText editTitle = ViewBindings.findChildViewById(rootView, id);
            if (editTitle == null) {
                break missingId;
            }

            id = R.id.imgmenu;
            ImageView imgmenu = ViewBindings.findChildViewById(rootView, id);
            if (imgmenu == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a RelativeLayout.
            return new ActivityAddCardBinding((RelativeLayout) rootView, btnUpdate, editBusinessType, editDescription, editTitle, imgmenu);
        }
        // getResourceName gives the full package:type/name form, so a missing editDescription
        // yields a message ending in id/editDescription.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
