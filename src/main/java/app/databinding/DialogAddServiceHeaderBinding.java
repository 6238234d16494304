/*
 * Holds typed references to the views of the add-header dialog layout. inflate builds the view
 * tree and hands it to bind, which looks up each required child by id. The caller gets either a
 * binding with every field set or an exception naming the missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.dialog_add_service_header (add service header dialog). */
public final class DialogAddServiceHeaderBinding implements ViewBinding {
    public final androidx.core.widget.NestedScrollView root;
    public final com.google.android.material.button.MaterialButton btnCancel;
    public final com.google.android.material.button.MaterialButton btnSave;
    public final android.widget.EditText etName;

    public DialogAddServiceHeaderBinding(androidx.core.widget.NestedScrollView root, com.google.android.material.button.MaterialButton btnCancel, com.google.android.material.button.MaterialButton btnSave, android.widget.EditText etName) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.etName = etName;
    }

    @Override
    public androidx.core.widget.NestedScrollView getRoot() {
        return root;
    }

    public static DialogAddServiceHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAddServiceHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets fitting layout params; attaching is done by
        // hand. With attachToParent true, parent must not be null.
        View view = inflater.inflate(R.layout.dialog_add_service_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogAddServiceHeaderBinding bind(View view) {
        int id;
        // id always holds the last id looked up, so breaking out of this block leaves the id of
        // the view that was not found.
        missingId: {
            id = R.id.btnCancel;
            com.google.android.material.button.MaterialButton btnCancel = ViewBindings.findChildViewById(view, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnSave;
            com.google.android.material.button.MaterialButton btnSave = ViewBindings.findChildViewById(view, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.etName;
            android.widget.EditText etName = ViewBindings.findChildViewById(view, id);
            if (etName == null) {
                break missingId;
            }
            // The inflated root itself must be a NestedScrollView, or this cast throws
            // ClassCastException.
            return new DialogAddServiceHeaderBinding((androidx.core.widget.NestedScrollView) view, btnCancel, btnSave, etName);
        }
        // If btnSave is absent, the checks stop there, id is R.id.btnSave, and the message ends
        // with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
