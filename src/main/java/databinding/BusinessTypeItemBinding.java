/*
 * Binds the select button and the title of item_business_type under a LinearLayout root, either
 * from a freshly inflated layout or from an existing view.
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
 * View binding for R.layout.item_business_type (written by hand in the shape view binding generates).
 */
public final class BusinessTypeItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnSelect;
    public final TextView txtTitle;

    public BusinessTypeItemBinding(LinearLayout root, MaterialButton btnSelect, TextView txtTitle) {
        this.root = root;
        this.btnSelect = btnSelect;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static BusinessTypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the view after inflating, so bind gets the item's own root. parent must be non-null
     * when attachToParent is true.
     */
    public static BusinessTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_business_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up btnSelect before txtTitle and throws NullPointerException for the first one that is
     * absent, naming its resource in the message.
     */
    public static BusinessTypeItemBinding bind(View rootView) {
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
        // Casting the root to LinearLayout throws ClassCastException if the layout's root is
        // another type.
        return new BusinessTypeItemBinding((LinearLayout) rootView, btnSelect, txtTitle);
    }
}
