/*
 * Binds the inflated fragment_setting tree, whose root is a LinearLayout holding one required
 * LinearLayout child. inflate builds the tree and hands it to bind. bind throws a
 * NullPointerException naming the ID if that child is missing.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.fragment_setting (setting tab). */
public final class FragmentSettingBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so the layout root must be a LinearLayout rather than a
     * RelativeLayout.
     */
    public final android.widget.LinearLayout root;
    public final android.widget.LinearLayout lineDeleteCard;

    public FragmentSettingBinding(android.widget.LinearLayout root, android.widget.LinearLayout lineDeleteCard) {
        this.root = root;
        this.lineDeleteCard = lineDeleteCard;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards only when attachToParent is true; that case
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSettingBinding bind(View view) {
        int id;
        missingId: {
            // This is the only lookup, so a miss always reports this ID.
            id = R.id.lineDeleteCard;
            android.widget.LinearLayout lineDeleteCard = ViewBindings.findChildViewById(view, id);
            if (lineDeleteCard == null) {
                break missingId;
            }
            return new FragmentSettingBinding((android.widget.LinearLayout) view, lineDeleteCard);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
