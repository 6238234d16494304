/*
 * Holds the views of the add-service-content dialog layout. inflate creates the layout and hands
 * it to bind, which looks up the two buttons and two text fields by id and packs them with the
 * root into one object. bind stops at the first view it cannot find and throws, naming that view's
 * resource id.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.dialog_service_content_add (add service content dialog). */
public final class ServiceDialogBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final com.google.android.material.button.MaterialButton btnCancel;
    public final com.google.android.material.button.MaterialButton btnCreate;
    public final android.widget.EditText editDescription;
    public final android.widget.EditText editName;

    public ServiceDialogBinding(android.widget.LinearLayout root, com.google.android.material.button.MaterialButton btnCancel, com.google.android.material.button.MaterialButton btnCreate, android.widget.EditText editDescription, android.widget.EditText editName) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnCreate = btnCreate;
        this.editDescription = editDescription;
        this.editName = editName;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ServiceDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, no layout params come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ServiceDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so bind gets the layout's own root rather than the
        // parent. With attachToParent the view is then added by hand, and parent must not be null.
        View view = inflater.inflate(R.layout.dialog_service_content_add, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ServiceDialogBinding bind(View view) {
        int id;
        // id is set before each lookup, so when the block is left early it still holds the id that
        // was not found, and the exception can name it.
        missingId: {
            id = R.id.btnCancel;
            com.google.android.material.button.MaterialButton btnCancel = ViewBindings.findChildViewById(view, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnCreate;
            com.google.android.material.button.MaterialButton btnCreate = ViewBindings.findChildViewById(view, id);
            if (btnCreate == null) {
                break missingId;
            }
            id = R.id.editDescription;
            android.widget.EditText editDescription = ViewBindings.findChildViewById(view, id);
            if (editDescription == null) {
                break missingId;
            }
            id = R.id.editName;
            android.widget.EditText editName = ViewBindings.findChildViewById(view, id);
            if (editName == null) {
                break missingId;
            }
            // The layout's root must be a LinearLayout, or this cast throws.
            return new ServiceDialogBinding((android.widget.LinearLayout) view, btnCancel, btnCreate, editDescription, editName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
