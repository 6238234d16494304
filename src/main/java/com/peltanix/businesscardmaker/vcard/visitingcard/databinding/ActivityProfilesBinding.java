/*
 * Binds activity_profiles for the images-plan screen: bind finds the premium button, back image
 * and three labels under the root, in that order. It returns them in one holder or throws a
 * NullPointerException naming the first that is missing, and both inflate overloads end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding for layout activity_profiles.xml. */
public final class ActivityProfilesBinding implements ViewBinding {
    /**
     * Private; getRoot is its only accessor.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnPremium;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView txtCardName;

    /**
     * Label for the expiry line; ActivityProfiles writes a fixed prefix plus the card's
     * imagesExpire here.
     */
    @NonNull
    public final TextView txtExpire;

    /**
     * Found and required by bind like the other views, so a layout without it fails to bind.
     */
    @NonNull
    public final TextView txtTitle;

    /**
     * Takes the views as given; the non-null guarantee comes from bind, which calls this only
     * after every lookup succeeds.
     */
    public ActivityProfilesBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnPremium, @NonNull ImageView imgBack, @NonNull TextView txtCardName, @NonNull TextView txtExpire, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnPremium = btnPremium;
        this.imgBack = imgBack;
        this.txtCardName = txtCardName;
        this.txtExpire = txtExpire;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies LayoutParams here. Attaching is done below when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_profiles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfilesBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id naming that view. For example, a missing txtExpire
        // gives a message ending in id/txtExpire and leaves txtTitle unchecked.
        missingId: {
            id = R.id.btnPremium;
            MaterialButton btnPremium = ViewBindings.findChildViewById(rootView, id);
            if (btnPremium == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.txtCardName;
            TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
            if (txtCardName == null) {
                break missingId;
            }

            id = R.id.txtExpire;
            TextView txtExpire = ViewBindings.findChildViewById(rootView, id);
            if (txtExpire == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ActivityProfilesBinding((RelativeLayout) rootView, btnPremium, imgBack, txtCardName, txtExpire, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
