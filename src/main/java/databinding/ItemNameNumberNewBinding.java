/*
 * Binds the name and number item, a CardView root holding a delete image and two text views.
 * inflate creates the tree and hands it to bind. bind finds the three child IDs in order and
 * throws a NullPointerException naming the first one that is missing. The binding is constructed
 * only when all three views exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/**
 * View binding for R.layout.item_name_number_new (written by hand in the shape view binding generates).
 */
public final class ItemNameNumberNewBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CardView; getRoot returns this object for the caller to
     * attach or display.
     */
    public final CardView root;
    public final ImageView imgDelete;
    public final TextView txtName;
    public final TextView txtNumber;

    public ItemNameNumberNewBinding(CardView root, ImageView imgDelete, TextView txtName, TextView txtNumber) {
        this.root = root;
        this.imgDelete = imgDelete;
        this.txtName = txtName;
        this.txtNumber = txtNumber;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the card is returned detached and without container layout
     * parameters.
     */
    public static ItemNameNumberNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNameNumberNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the card itself. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_name_number_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches the descendants of rootView and returns null for an absent ID.
     * Example: if txtName is missing, id holds R.id.txtName at that throw and txtNumber is never
     * looked up.
     */
    public static ItemNameNumberNewBinding bind(View rootView) {
        int id = R.id.imgDelete;
        ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
        if (imgDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtName;
        TextView txtName = ViewBindings.findChildViewById(rootView, id);
        if (txtName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtNumber;
        TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
        if (txtNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // All three lookups succeeded by here; the cast still requires rootView to be a CardView.
        return new ItemNameNumberNewBinding((CardView) rootView, imgDelete, txtName, txtNumber);
    }
}
