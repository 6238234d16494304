/*
 * Binds the inflated fragment_service tree, keeping its RelativeLayout root, one material button
 * and one RecyclerView in final fields. inflate creates the tree and passes it to bind. bind
 * requires both children before it calls the constructor.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.fragment_service (our service tab). */
public final class FragmentServiceBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    /**
     * Found by ID below the root. If it is absent, bind throws before recyclerViewSocial is tried.
     */
    public final com.google.android.material.button.MaterialButton btnAddSocial;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewSocial;

    public FragmentServiceBinding(android.widget.RelativeLayout root, com.google.android.material.button.MaterialButton btnAddSocial, androidx.recyclerview.widget.RecyclerView recyclerViewSocial) {
        this.root = root;
        this.btnAddSocial = btnAddSocial;
        this.recyclerViewSocial = recyclerViewSocial;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static FragmentServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached and added by hand only when attachToParent is true, which
     * needs a non-null parent.
     */
    public static FragmentServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_service, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentServiceBinding bind(View view) {
        // Set to the ID about to be looked up. For example, if btnAddSocial is found and
        // recyclerViewSocial is not, it holds R.id.recyclerViewSocial when the block is left, and
        // the message names that ID.
        int id;
        missingId: {
            id = R.id.btnAddSocial;
            com.google.android.material.button.MaterialButton btnAddSocial = ViewBindings.findChildViewById(view, id);
            if (btnAddSocial == null) {
                break missingId;
            }
            id = R.id.recyclerViewSocial;
            androidx.recyclerview.widget.RecyclerView recyclerViewSocial = ViewBindings.findChildViewById(view, id);
            if (recyclerViewSocial == null) {
                break missingId;
            }
            // Runs only when both lookups succeeded; the root is cast to RelativeLayout.
            return new FragmentServiceBinding((android.widget.RelativeLayout) view, btnAddSocial, recyclerViewSocial);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
