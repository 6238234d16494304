/*
 * Binds one inflated confirm dialog layout to typed fields. inflate builds the tree from
 * R.layout.dialog_confirm and passes the root to bind. bind looks up four child views by id and
 * passes them with the root to the constructor. The first id not found raises a
 * NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.dialog_confirm (confirm and premium dialogs). */
public final class DialogConfirmBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Typed as MaterialButton despite the txt prefix, as is txtOk; the layout's views under these
     * ids must be MaterialButtons for bind's cast to pass.
     */
    public final MaterialButton txtCancel;
    public final TextView txtMessage;
    public final MaterialButton txtOk;
    public final TextView txtTitle;

    /**
     * Takes the views in field order without null checks; bind guarantees all are present before
     * calling it.
     */
    public DialogConfirmBinding(LinearLayout root, MaterialButton txtCancel, TextView txtMessage, MaterialButton txtOk,
                                TextView txtTitle) {
        this.root = root;
        this.txtCancel = txtCancel;
        this.txtMessage = txtMessage;
        this.txtOk = txtOk;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done only by addView below. A true attachToParent with a null parent throws
        // a NullPointerException there.
        View view = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogConfirmBinding bind(View view) {
        int id;
        // id holds the id being looked up, so a break leaves it pointing at the missing view. For
        // example, if txtOk is missing, the message names txtOk and txtTitle is never looked up.
        missingId: {
            id = R.id.txtCancel;
            MaterialButton txtCancel = ViewBindings.findChildViewById(view, id);
            if (txtCancel == null) {
                break missingId;
            }
            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(view, id);
            if (txtMessage == null) {
                break missingId;
            }
            id = R.id.txtOk;
            MaterialButton txtOk = ViewBindings.findChildViewById(view, id);
            if (txtOk == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(view, id);
            if (txtTitle == null) {
                break missingId;
            }
            // The given view must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogConfirmBinding((LinearLayout) view, txtCancel, txtMessage, txtOk, txtTitle);
        }
        // Only reached through a break; reports the first missing view by resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
