/*
 * Binds the inflated activity_setting tree to typed fields: the root plus seven required children
 * (two images, three row layouts and two text views). Each is kept in a final public field that
 * the constructor sets once. inflate builds the tree and passes it to bind. bind finds each child
 * by ID in the order of the fields and builds the object only when all seven are found. The first
 * absent child ends the search and is named in a NullPointerException.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.activity_setting (settings). */
public final class ActivitySettingBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgonOff;
    public final android.widget.LinearLayout lineDeleteAccount;
    public final android.widget.LinearLayout lineLogout;
    public final android.widget.LinearLayout lineNotification;
    public final android.widget.TextView txtEmailId;
    public final android.widget.TextView txtName;

    /**
     * Takes the views in the same order that bind passes them. It does not check them, so a direct
     * caller must supply the right ones.
     */
    public ActivitySettingBinding(android.widget.RelativeLayout root, android.widget.ImageView imgBack, android.widget.ImageView imgonOff, android.widget.LinearLayout lineDeleteAccount, android.widget.LinearLayout lineLogout, android.widget.LinearLayout lineNotification, android.widget.TextView txtEmailId, android.widget.TextView txtName) {
        this.root = root;
        this.imgBack = imgBack;
        this.imgonOff = imgonOff;
        this.lineDeleteAccount = lineDeleteAccount;
        this.lineLogout = lineLogout;
        this.lineNotification = lineNotification;
        this.txtEmailId = txtEmailId;
        this.txtName = txtName;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and is
     * attached nowhere.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater. Adding the view by hand afterwards lets
        // bind run on the same view whether or not it was attached.
        View view = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivitySettingBinding bind(View view) {
        int id;
        // Each lookup breaks out of this block on null. For example, if imgBack and imgonOff are
        // found but lineDeleteAccount is not, id still holds R.id.lineDeleteAccount and the later
        // lookups are skipped.
        missingId: {
            id = R.id.imgBack;
            android.widget.ImageView imgBack = ViewBindings.findChildViewById(view, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.imgonOff;
            android.widget.ImageView imgonOff = ViewBindings.findChildViewById(view, id);
            if (imgonOff == null) {
                break missingId;
            }
            id = R.id.lineDeleteAccount;
            android.widget.LinearLayout lineDeleteAccount = ViewBindings.findChildViewById(view, id);
            if (lineDeleteAccount == null) {
                break missingId;
            }
            id = R.id.lineLogout;
            android.widget.LinearLayout lineLogout = ViewBindings.findChildViewById(view, id);
            if (lineLogout == null) {
                break missingId;
            }
            id = R.id.lineNotification;
            android.widget.LinearLayout lineNotification = ViewBindings.findChildViewById(view, id);
            if (lineNotification == null) {
                break missingId;
            }
            id = R.id.txtEmailId;
            android.widget.TextView txtEmailId = ViewBindings.findChildViewById(view, id);
            if (txtEmailId == null) {
                break missingId;
            }
            id = R.id.txtName;
            android.widget.TextView txtName = ViewBindings.findChildViewById(view, id);
            if (txtName == null) {
                break missingId;
            }
            return new ActivitySettingBinding((android.widget.RelativeLayout) view, imgBack, imgonOff, lineDeleteAccount, lineLogout, lineNotification, txtEmailId, txtName);
        }
        // Reached only through a break; the resource name of the last tried ID goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
