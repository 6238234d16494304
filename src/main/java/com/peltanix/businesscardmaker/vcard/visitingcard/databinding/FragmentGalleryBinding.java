/*
 * Binds the inflated fragment_gallery tree: a RelativeLayout root with an image, an inner
 * RelativeLayout, two material buttons and a text view. inflate builds the tree and passes it to
 * bind. bind looks up the five children by ID and builds the object only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.fragment_gallery (profile photo tab). */
public final class FragmentGalleryBinding implements ViewBinding {
    /**
     * Set from the view given to bind after a cast to RelativeLayout; getRoot returns it.
     */
    public final android.widget.RelativeLayout root;
    public final android.widget.ImageView imgProfile;
    public final android.widget.RelativeLayout relBottom;
    public final com.google.android.material.button.MaterialButton removeImg;
    public final android.widget.TextView txtValid;
    public final com.google.android.material.button.MaterialButton uploadImg;

    public FragmentGalleryBinding(android.widget.RelativeLayout root, android.widget.ImageView imgProfile, android.widget.RelativeLayout relBottom, com.google.android.material.button.MaterialButton removeImg, android.widget.TextView txtValid, com.google.android.material.button.MaterialButton uploadImg) {
        this.root = root;
        this.imgProfile = imgProfile;
        this.relBottom = relBottom;
        this.removeImg = removeImg;
        this.txtValid = txtValid;
        this.uploadImg = uploadImg;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static FragmentGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the view afterwards if requested. A null parent
     * with attachToParent true fails at addView.
     */
    public static FragmentGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_gallery, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentGalleryBinding bind(View view) {
        // Carries the ID of the current lookup out of the labelled block for the error message.
        int id;
        missingId: {
            id = R.id.imgProfile;
            android.widget.ImageView imgProfile = ViewBindings.findChildViewById(view, id);
            if (imgProfile == null) {
                break missingId;
            }
            // relBottom is also a RelativeLayout, but only the root is cast; this one is found by
            // ID like the rest.
            id = R.id.relBottom;
            android.widget.RelativeLayout relBottom = ViewBindings.findChildViewById(view, id);
            if (relBottom == null) {
                break missingId;
            }
            id = R.id.removeImg;
            com.google.android.material.button.MaterialButton removeImg = ViewBindings.findChildViewById(view, id);
            if (removeImg == null) {
                break missingId;
            }
            id = R.id.txtValid;
            android.widget.TextView txtValid = ViewBindings.findChildViewById(view, id);
            if (txtValid == null) {
                break missingId;
            }
            // Last lookup. If only uploadImg is missing, the four earlier lookups succeed and the
            // message names uploadImg.
            id = R.id.uploadImg;
            com.google.android.material.button.MaterialButton uploadImg = ViewBindings.findChildViewById(view, id);
            if (uploadImg == null) {
                break missingId;
            }
            return new FragmentGalleryBinding((android.widget.RelativeLayout) view, imgProfile, relBottom, removeImg, txtValid, uploadImg);
        }
        // Reached only via a break; getResourceName turns the numeric ID into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
