/*
 * Binds the country code item layout, a LinearLayout root holding a select button and a title.
 * inflate creates the view tree and hands it to bind. bind finds both children in order and throws
 * a NullPointerException naming the first missing ID. The binding is built only when both are
 * present.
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

/**
 * View binding for R.layout.item_country_code (written by hand in the shape view binding generates).
 */
public final class ItemCountryCodeBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout and returned by getRoot.
     */
    public final LinearLayout rootView;
    public final MaterialButton btnSelect;
    public final TextView txtTitle;

    public ItemCountryCodeBinding(LinearLayout rootView, MaterialButton btnSelect, TextView txtTitle) {
        this.rootView = rootView;
        this.btnSelect = btnSelect;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the row has no container layout parameters until the caller adds
     * it.
     */
    public static ItemCountryCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCountryCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the row itself. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_country_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: with btnSelect present but txtTitle absent, id is R.id.txtTitle when the second
     * check throws, so the message ends in id/txtTitle.
     */
    public static ItemCountryCodeBinding bind(View rootView) {
        int id = R.id.btnSelect;
        MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
        if (btnSelect == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtTitle;
        TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ItemCountryCodeBinding((LinearLayout) rootView, btnSelect, txtTitle);
    }
}
