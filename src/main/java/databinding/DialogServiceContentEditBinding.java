/*
 * Binds one inflated service-content edit dialog to typed fields. inflate builds the tree from
 * R.layout.dialog_service_content_edit and passes the root to bind. bind looks up three buttons
 * and two text inputs by id and gives them with the root to the constructor. A missing id ends the
 * lookups with a NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding for layout dialog_service_content_edit.xml. */
public final class DialogServiceContentEditBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so the root can only be reached through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnDelete;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final EditText linkInput;

    @NonNull
    public final EditText nameInput;

    public DialogServiceContentEditBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnSave, @NonNull EditText linkInput, @NonNull EditText nameInput) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.linkInput = linkInput;
        this.nameInput = nameInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogServiceContentEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServiceContentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, not by the inflater. attachToParent true with a null
        // parent throws a NullPointerException even though parent is marked @Nullable.
        View root = inflater.inflate(R.layout.dialog_service_content_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogServiceContentEditBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the missing id. For example,
        // if linkInput is missing, the three buttons are found and discarded, nameInput is never
        // looked up, and the message names linkInput.
        missingId: {
            id = R.id.btnCancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnSave;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.linkInput;
            EditText linkInput = ViewBindings.findChildViewById(rootView, id);
            if (linkInput == null) {
                break missingId;
            }

            id = R.id.nameInput;
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            // The given view must be a LinearLayout for this cast to succeed.
            return new DialogServiceContentEditBinding((LinearLayout) rootView, btnCancel, btnDelete, btnSave, linkInput, nameInput);
        }
        // This local String shares its name with the block label, which Java allows because labels
        // live in a separate namespace. getResourceName gives the readable name of the id that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
