/*
 * Binds one inflated name-and-number dialog layout to typed fields. inflate builds the tree from
 * R.layout.dialog_name_number and hands the root to bind. bind looks up six child views by id and
 * passes them with the root to the constructor. A missing id ends the lookups with a
 * NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.dialog_name_number (add name and number dialog). */
public final class DialogNameNumberBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final com.google.android.material.button.MaterialButton btnAdd;
    public final com.google.android.material.button.MaterialButton btnCancel;
    /**
     * A LinearLayout found by id under the root. It is distinct from root, which is the given view
     * itself.
     */
    public final android.widget.LinearLayout container;
    public final android.widget.EditText editName;
    public final android.widget.EditText editNumber;
    public final android.widget.TextView txtNumber;

    /**
     * Stores the views as given with no null checks. The two EditTexts, like the two buttons,
     * share a type, so an argument swap would compile silently.
     */
    public DialogNameNumberBinding(android.widget.LinearLayout root, com.google.android.material.button.MaterialButton btnAdd, com.google.android.material.button.MaterialButton btnCancel, android.widget.LinearLayout container, android.widget.EditText editName, android.widget.EditText editNumber, android.widget.TextView txtNumber) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.btnCancel = btnCancel;
        this.container = container;
        this.editName = editName;
        this.editNumber = editNumber;
        this.txtNumber = txtNumber;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static DialogNameNumberBinding inflate(LayoutInflater inflater) {
        // A null parent and false return a detached tree without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static DialogNameNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; addView does it below. attachToParent true
        // with a null parent throws a NullPointerException there.
        View view = inflater.inflate(R.layout.dialog_name_number, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogNameNumberBinding bind(View view) {
        int id;
        // Each assignment to id precedes its lookup, so the throw after the block always names the
        // failing view. For example, if editName is missing, btnAdd, btnCancel and container are
        // found but dropped, and editNumber and txtNumber are never looked up.
        missingId: {
            id = R.id.btnAdd;
            com.google.android.material.button.MaterialButton btnAdd = ViewBindings.findChildViewById(view, id);
            if (btnAdd == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            com.google.android.material.button.MaterialButton btnCancel = ViewBindings.findChildViewById(view, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.container;
            android.widget.LinearLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.editName;
            android.widget.EditText editName = ViewBindings.findChildViewById(view, id);
            if (editName == null) {
                break missingId;
            }
            id = R.id.editNumber;
            android.widget.EditText editNumber = ViewBindings.findChildViewById(view, id);
            if (editNumber == null) {
                break missingId;
            }
            id = R.id.txtNumber;
            android.widget.TextView txtNumber = ViewBindings.findChildViewById(view, id);
            if (txtNumber == null) {
                break missingId;
            }
            // Reached only after all six lookups succeed. The cast requires the given view to be a
            // LinearLayout.
            return new DialogNameNumberBinding((android.widget.LinearLayout) view, btnAdd, btnCancel, container, editName, editNumber, txtNumber);
        }
        // Only a break reaches here; getResourceName turns the numeric id into a resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
