/*
 * Turns activity_business_type into a holder of its back image, recycler view and title, checked
 * in that order by bind, which every inflate path ends in. A missing view stops binding with a
 * NullPointerException naming its resource.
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
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding for layout activity_business_type.xml. */
public final class ActivityBusinessTypeBinding implements ViewBinding {
    /**
     * Exposed through getRoot only.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtTitle;

    /**
     * A direct call skips the id checks; bind is the path that guarantees the three views exist.
     */
    public ActivityBusinessTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack, @NonNull RecyclerView recyclerView, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.recyclerView = recyclerView;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBusinessTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the view is created detached and nothing is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusinessTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the inflater never adds the view itself; the add below
        // happens only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_business_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBusinessTypeBinding bind(@NonNull View rootView) {
        int id;
        // On a null lookup the labelled block is left and id names the failed view. For example,
        // with recyclerView absent, id is R.id.recyclerView and txtTitle is never looked up.
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ActivityBusinessTypeBinding((RelativeLayout) rootView, imgBack, recyclerView, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
