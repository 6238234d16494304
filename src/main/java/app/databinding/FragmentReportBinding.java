/*
 * Binds the payment tab layout to typed fields: one extended floating action button, three text
 * fields, an image and an upload button. inflate builds the tree and calls bind. bind checks each
 * of the six children by id and either returns a binding holding all of them or throws, naming the
 * first one it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.fragment_report (payment tab). */
public final class FragmentReportBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout; getRoot returns it, and bind casts the given view to that
     * type.
     */
    public final android.widget.RelativeLayout root;
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate;
    public final android.widget.EditText editOther;
    public final android.widget.EditText editPaypal;
    public final android.widget.EditText editUpiId;
    public final android.widget.ImageView imgProfile;
    public final com.google.android.material.button.MaterialButton uploadImg;

    public FragmentReportBinding(android.widget.RelativeLayout root, com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate, android.widget.EditText editOther, android.widget.EditText editPaypal, android.widget.EditText editUpiId, android.widget.ImageView imgProfile, com.google.android.material.button.MaterialButton uploadImg) {
        this.root = root;
        this.btnUpdate = btnUpdate;
        this.editOther = editOther;
        this.editPaypal = editPaypal;
        this.editUpiId = editUpiId;
        this.imgProfile = imgProfile;
        this.uploadImg = uploadImg;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static FragmentReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater and then calling addView gives the same result as attaching
     * directly, but keeps bind working on the inflated root rather than on parent. attachToParent
     * true with a null parent throws NullPointerException.
     */
    public static FragmentReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_report, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * findChildViewById searches only below the given view, never the view itself, so each id must
     * belong to a descendant.
     */
    public static FragmentReportBinding bind(View view) {
        int id;
        missingId: {
            // The first check is btnUpdate, so a layout missing both btnUpdate and uploadImg
            // reports btnUpdate.
            id = R.id.btnUpdate;
            com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate = ViewBindings.findChildViewById(view, id);
            if (btnUpdate == null) {
                break missingId;
            }
            id = R.id.editOther;
            android.widget.EditText editOther = ViewBindings.findChildViewById(view, id);
            if (editOther == null) {
                break missingId;
            }
            id = R.id.editPaypal;
            android.widget.EditText editPaypal = ViewBindings.findChildViewById(view, id);
            if (editPaypal == null) {
                break missingId;
            }
            id = R.id.editUpiId;
            android.widget.EditText editUpiId = ViewBindings.findChildViewById(view, id);
            if (editUpiId == null) {
                break missingId;
            }
            id = R.id.imgProfile;
            android.widget.ImageView imgProfile = ViewBindings.findChildViewById(view, id);
            if (imgProfile == null) {
                break missingId;
            }
            id = R.id.uploadImg;
            com.google.android.material.button.MaterialButton uploadImg = ViewBindings.findChildViewById(view, id);
            if (uploadImg == null) {
                break missingId;
            }
            // Reaching this line means all six lookups returned views. Only the root cast can
            // still fail, if the layout's top view is not a RelativeLayout.
            return new FragmentReportBinding((android.widget.RelativeLayout) view, btnUpdate, editOther, editPaypal, editUpiId, imgProfile, uploadImg);
        }
        // The message uses getResourceName, so it shows the id's full name, not its number. For
        // example, a missing editPaypal is reported by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
