/*
 * Binds an item_p_name view: a LinearLayout root with two ExtendedFloatingActionButtons, a
 * CardView and two TextViews. inflate inflates the layout without attaching, optionally adds it to
 * parent, and calls bind. bind checks the five ids in the fixed order btnCall, btnSaveContact,
 * cardColor, txtName, txtNumber. The constructor is reached only when every one is present.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.item_p_name. */
public final class ItemPNameBinding implements ViewBinding {
    public final LinearLayout root;
    public final ExtendedFloatingActionButton btnCall;
    public final ExtendedFloatingActionButton btnSaveContact;
    public final CardView cardColor;
    public final TextView txtName;
    public final TextView txtNumber;

    public ItemPNameBinding(LinearLayout root, ExtendedFloatingActionButton btnCall, ExtendedFloatingActionButton btnSaveContact,
                            CardView cardColor, TextView txtName, TextView txtNumber) {
        this.root = root;
        this.btnCall = btnCall;
        this.btnSaveContact = btnSaveContact;
        this.cardColor = cardColor;
        this.txtName = txtName;
        this.txtNumber = txtNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemPNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_p_name, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemPNameBinding bind(View view) {
        // Each nesting level sets missingId before its lookup. For example, if only txtName is
        // missing, the first three checks pass, missingId is left at R.id.txtName, and control
        // falls out to the throw.
        int missingId = R.id.btnCall;
        ExtendedFloatingActionButton btnCall = ViewBindings.findChildViewById(view, missingId);
        if (btnCall != null) {
            missingId = R.id.btnSaveContact;
            ExtendedFloatingActionButton btnSaveContact = ViewBindings.findChildViewById(view, missingId);
            if (btnSaveContact != null) {
                missingId = R.id.cardColor;
                CardView cardColor = ViewBindings.findChildViewById(view, missingId);
                if (cardColor != null) {
                    missingId = R.id.txtName;
                    TextView txtName = ViewBindings.findChildViewById(view, missingId);
                    if (txtName != null) {
                        missingId = R.id.txtNumber;
                        TextView txtNumber = ViewBindings.findChildViewById(view, missingId);
                        if (txtNumber != null) {
                            // Innermost level: all five views are non-null here. The root must be
                            // a LinearLayout or the cast throws ClassCastException.
                            return new ItemPNameBinding((LinearLayout) view, btnCall, btnSaveContact, cardColor, txtName, txtNumber);
                        }
                    }
                }
            }
        }
        // Shared exit for every failed level; the message carries the resource name of the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
