/*
 * Binds one inflated add-value dialog layout to typed fields. inflate builds the tree from its
 * R.layout resource and passes the root to bind. bind looks up seven child views by id, from
 * btnAdd through txtWhatsApp, and hands them with the root to the constructor. The first missing
 * id raises a NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.dialog_whats_app (add e-mail id or WhatsApp number dialog). */
public final class DialogWhatsAppBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final com.google.android.material.button.MaterialButton btnAdd;
    public final com.google.android.material.button.MaterialButton btnCancel;
    public final android.widget.EditText editValue;
    public final android.widget.ImageView imgIcon;
    /**
     * A LinearLayout found under the root by id, separate from root, which is the given view
     * itself.
     */
    public final android.widget.LinearLayout lineNumber;
    public final android.widget.TextView txtHead;
    public final android.widget.TextView txtWhatsApp;

    /**
     * Stores the eight arguments as given with no null checks. The TextView and MaterialButton
     * pairs share types, so swapping either pair compiles but wires the wrong views.
     */
    public DialogWhatsAppBinding(android.widget.LinearLayout root, com.google.android.material.button.MaterialButton btnAdd, com.google.android.material.button.MaterialButton btnCancel, android.widget.EditText editValue, android.widget.ImageView imgIcon, android.widget.LinearLayout lineNumber, android.widget.TextView txtHead, android.widget.TextView txtWhatsApp) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.btnCancel = btnCancel;
        this.editValue = editValue;
        this.imgIcon = imgIcon;
        this.lineNumber = lineNumber;
        this.txtHead = txtHead;
        this.txtWhatsApp = txtWhatsApp;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static DialogWhatsAppBinding inflate(LayoutInflater inflater) {
        // Null parent and false return a detached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static DialogWhatsAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; addView below handles it. A true
        // attachToParent with a null parent throws a NullPointerException there.
        View view = inflater.inflate(R.layout.dialog_whats_app, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogWhatsAppBinding bind(View view) {
        int id;
        // Each lookup reassigns id first, so a break leaves id pointing at the failed view. For
        // example, if imgIcon is missing, btnAdd, btnCancel and editValue are found and dropped,
        // lineNumber, txtHead and txtWhatsApp are never looked up, and the message names imgIcon.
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
            id = R.id.editValue;
            android.widget.EditText editValue = ViewBindings.findChildViewById(view, id);
            if (editValue == null) {
                break missingId;
            }
            id = R.id.imgIcon;
            android.widget.ImageView imgIcon = ViewBindings.findChildViewById(view, id);
            if (imgIcon == null) {
                break missingId;
            }
            id = R.id.lineNumber;
            android.widget.LinearLayout lineNumber = ViewBindings.findChildViewById(view, id);
            if (lineNumber == null) {
                break missingId;
            }
            id = R.id.txtHead;
            android.widget.TextView txtHead = ViewBindings.findChildViewById(view, id);
            if (txtHead == null) {
                break missingId;
            }
            id = R.id.txtWhatsApp;
            android.widget.TextView txtWhatsApp = ViewBindings.findChildViewById(view, id);
            if (txtWhatsApp == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeed; the cast throws ClassCastException
            // unless the given view is a LinearLayout.
            return new DialogWhatsAppBinding((android.widget.LinearLayout) view, btnAdd, btnCancel, editValue, imgIcon, lineNumber, txtHead, txtWhatsApp);
        }
        // Only a break reaches here, so a single missing view is reported: the first one in lookup
        // order.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
