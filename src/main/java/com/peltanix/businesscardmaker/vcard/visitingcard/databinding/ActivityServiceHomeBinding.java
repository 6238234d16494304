/*
 * Wraps an inflated activity_service_home view tree and holds typed references to its root and
 * four required child views. Callers either go through inflate, which builds the tree and hands it
 * to bind, or call bind directly on an existing tree. bind looks up each child by ID and runs the
 * constructor only after all are found. A missing child stops the lookups and raises a
 * NullPointerException naming that ID.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.activity_service_home (service headers of a card). */
public final class ActivityServiceHomeBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so a root of
     * any other type fails there with a ClassCastException.
     */
    public final android.widget.RelativeLayout root;
    public final android.widget.ImageView imgBack;
    public final android.widget.LinearLayout lineAdd;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewName;
    public final android.widget.TextView txtNoData;

    public ActivityServiceHomeBinding(android.widget.RelativeLayout root, android.widget.ImageView imgBack, android.widget.LinearLayout lineAdd, androidx.recyclerview.widget.RecyclerView recyclerViewName, android.widget.TextView txtNoData) {
        this.root = root;
        this.imgBack = imgBack;
        this.lineAdd = lineAdd;
        this.recyclerViewName = recyclerViewName;
        this.txtNoData = txtNoData;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static ActivityServiceHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityServiceHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent can still supply layout params, then adds the
        // view itself only when asked. With attachToParent true, a null parent throws at addView.
        View view = inflater.inflate(R.layout.activity_service_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityServiceHomeBinding bind(View view) {
        // Holds the ID last tried, so after a break it names the child that was not found.
        int id;
        missingId: {
            id = R.id.imgBack;
            android.widget.ImageView imgBack = ViewBindings.findChildViewById(view, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.lineAdd;
            android.widget.LinearLayout lineAdd = ViewBindings.findChildViewById(view, id);
            if (lineAdd == null) {
                break missingId;
            }
            id = R.id.recyclerViewName;
            androidx.recyclerview.widget.RecyclerView recyclerViewName = ViewBindings.findChildViewById(view, id);
            if (recyclerViewName == null) {
                break missingId;
            }
            id = R.id.txtNoData;
            android.widget.TextView txtNoData = ViewBindings.findChildViewById(view, id);
            if (txtNoData == null) {
                break missingId;
            }
            return new ActivityServiceHomeBinding((android.widget.RelativeLayout) view, imgBack, lineAdd, recyclerViewName, txtNoData);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
