/*
 * Binds the background colour layout: inflate hands the new view to bind, which finds the update
 * button, back image and recycler view under it. It returns a holder with all three set or throws
 * with the name of the first absent one.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.activity_bg_color (background colour picker). */
public final class ActivityBgColorBinding implements ViewBinding {
    /**
     * This root is public and is also returned by getRoot.
     */
    public final android.widget.RelativeLayout root;
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate;
    public final android.widget.ImageView imgBack;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The fields carry no nullability annotations; bind passes only views it has found, while a
     * direct call stores whatever it gets.
     */
    public ActivityBgColorBinding(android.widget.RelativeLayout root, com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate, android.widget.ImageView imgBack, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.root = root;
        this.btnUpdate = btnUpdate;
        this.imgBack = imgBack;
        this.recyclerView = recyclerView;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static ActivityBgColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBgColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used here for layout parameters only; the view is added to it just below,
        // and only when asked.
        View view = inflater.inflate(R.layout.activity_bg_color, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityBgColorBinding bind(View view) {
        int id;
        // Lookups run btnUpdate, imgBack, recyclerView. A break jumps past the return with id set
        // to the lookup that failed, so if imgBack is missing the message names imgBack and
        // recyclerView is never searched.
        missingId: {
            id = R.id.btnUpdate;
            com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate = ViewBindings.findChildViewById(view, id);
            if (btnUpdate == null) {
                break missingId;
            }
            id = R.id.imgBack;
            android.widget.ImageView imgBack = ViewBindings.findChildViewById(view, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The view passed in must itself be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new ActivityBgColorBinding((android.widget.RelativeLayout) view, btnUpdate, imgBack, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
