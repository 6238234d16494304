/*
 * Binds an item_p_header view, whose root is a CardView holding a RecyclerView and a header
 * TextView. inflate inflates the layout unattached, adds it to parent when asked, and hands it to
 * bind. bind returns only if both children are found and otherwise throws NullPointerException
 * naming the first missing id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.item_p_header. */
public final class ItemPHeaderBinding implements ViewBinding {
    public final CardView root;
    public final RecyclerView recyclerView;
    public final TextView txtHeader;

    public ItemPHeaderBinding(CardView root, RecyclerView recyclerView, TextView txtHeader) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.txtHeader = txtHeader;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    public static ItemPHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_p_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemPHeaderBinding bind(View view) {
        // The RecyclerView is checked first. If it is absent, txtHeader is not searched and the
        // message names R.id.recyclerView.
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, missingId);
        if (recyclerView != null) {
            missingId = R.id.txtHeader;
            TextView txtHeader = ViewBindings.findChildViewById(view, missingId);
            if (txtHeader != null) {
                // The root must be a CardView, or this cast throws ClassCastException.
                return new ItemPHeaderBinding((CardView) view, recyclerView, txtHeader);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
