/*
 * Binds activity_card_edit, whose six required views are two add buttons, a back image, two
 * recycler views and a title. bind looks each one up under the given root and either returns the
 * filled holder or throws naming the first id it could not find, and both inflate overloads funnel
 * into bind.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding for layout activity_card_edit.xml. */
public final class ActivityCardEditBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnAddName;

    @NonNull
    public final MaterialButton btnAddSocial;

    @NonNull
    public final ImageView imgBack;

    /**
     * Two separate recycler views, each found by its own id, so renaming either id in the layout
     * makes bind fail for the whole screen.
     */
    @NonNull
    public final RecyclerView recyclerViewName;

    @NonNull
    public final RecyclerView recyclerViewSocial;

    @NonNull
    public final TextView txtTitle;

    public ActivityCardEditBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAddName, @NonNull MaterialButton btnAddSocial, @NonNull ImageView imgBack, @NonNull RecyclerView recyclerViewName, @NonNull RecyclerView recyclerViewSocial, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnAddName = btnAddName;
        this.btnAddSocial = btnAddSocial;
        this.imgBack = imgBack;
        this.recyclerViewName = recyclerViewName;
        this.recyclerViewSocial = recyclerViewSocial;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate with no parent and no attach.
     */
    @NonNull
    public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given, its LayoutParams are applied to root even though attach is false
        // here.
        View root = inflater.inflate(R.layout.activity_card_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardEditBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run in the order btnAddName, btnAddSocial, imgBack, recyclerViewName,
        // recyclerViewSocial, txtTitle; the first null breaks out, so the remaining ones are
        // skipped.
        missingId: {
            id = R.id.btnAddName;
            MaterialButton btnAddName = ViewBindings.findChildViewById(rootView, id);
            if (btnAddName == null) {
                break missingId;
            }

            id = R.id.btnAddSocial;
            MaterialButton btnAddSocial = ViewBindings.findChildViewById(rootView, id);
            if (btnAddSocial == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.recyclerViewName;
            RecyclerView recyclerViewName = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewName == null) {
                break missingId;
            }

            id = R.id.recyclerViewSocial;
            RecyclerView recyclerViewSocial = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSocial == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException instead of
            // the NullPointerException below.
            return new ActivityCardEditBinding((RelativeLayout) rootView, btnAddName, btnAddSocial, imgBack, recyclerViewName, recyclerViewSocial, txtTitle);
        }
        // The message holds the full resource name, for example one ending in
        // id/recyclerViewSocial when that list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
