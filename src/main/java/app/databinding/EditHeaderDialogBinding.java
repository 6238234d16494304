/*
 * Binds the edit-header dialog layout to typed fields. inflate creates the views and passes the
 * root to bind. bind finds the four required children in a fixed order and builds the binding only
 * when all are present. Otherwise it throws, and no partly filled binding ever reaches a caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.dialog_edit_header (edit service header dialog). */
public final class EditHeaderDialogBinding implements ViewBinding {
    public final androidx.core.widget.NestedScrollView root;
    public final android.widget.ImageView btnAction;
    public final com.google.android.material.button.MaterialButton btnCancel;
    public final com.google.android.material.button.MaterialButton btnUpdate;
    public final android.widget.EditText editHeader;

    public EditHeaderDialogBinding(androidx.core.widget.NestedScrollView root, android.widget.ImageView btnAction, com.google.android.material.button.MaterialButton btnCancel, com.google.android.material.button.MaterialButton btnUpdate, android.widget.EditText editHeader) {
        this.root = root;
        this.btnAction = btnAction;
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
        this.editHeader = editHeader;
    }

    @Override
    public androidx.core.widget.NestedScrollView getRoot() {
        return root;
    }

    public static EditHeaderDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditHeaderDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent but not attached, so attaching happens only
        // through the addView below, and only when asked. A null parent with attachToParent true
        // fails at addView.
        View view = inflater.inflate(R.layout.dialog_edit_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in the order btnAction, btnCancel, btnUpdate, editHeader. If several views are
     * missing, only the first one in that order is reported.
     */
    public static EditHeaderDialogBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.btnAction;
            // btnAction is an ImageView, not a MaterialButton, so a layout that changes its type
            // breaks at this assignment rather than later.
            android.widget.ImageView btnAction = ViewBindings.findChildViewById(view, id);
            if (btnAction == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            com.google.android.material.button.MaterialButton btnCancel = ViewBindings.findChildViewById(view, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnUpdate;
            com.google.android.material.button.MaterialButton btnUpdate = ViewBindings.findChildViewById(view, id);
            if (btnUpdate == null) {
                break missingId;
            }
            id = R.id.editHeader;
            android.widget.EditText editHeader = ViewBindings.findChildViewById(view, id);
            if (editHeader == null) {
                break missingId;
            }
            // The root view is not searched by id; it is used directly and must be a
            // NestedScrollView.
            return new EditHeaderDialogBinding((androidx.core.widget.NestedScrollView) view, btnAction, btnCancel, btnUpdate, editHeader);
        }
        // Reached only through a break. id then holds the id whose lookup returned null, and its
        // resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
