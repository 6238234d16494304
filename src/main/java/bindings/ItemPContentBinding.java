/*
 * Binds an item_p_content view: a LinearLayout root with a CardView and a title TextView. inflate
 * inflates the layout unattached, adds it to parent on request, and calls bind. bind nests the
 * lookups so that it returns only when both children exist.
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

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.item_p_content. */
public final class ItemPContentBinding implements ViewBinding {
    public final LinearLayout root;
    public final CardView cardColor;
    public final TextView txtTitle;

    public ItemPContentBinding(LinearLayout root, CardView cardColor, TextView txtTitle) {
        this.root = root;
        this.cardColor = cardColor;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemPContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached; a true attachToParent then requires a non-null parent
        // for addView.
        View view = inflater.inflate(R.layout.item_p_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemPContentBinding bind(View view) {
        // missingId always holds the id currently being searched. If cardColor is absent, the
        // throw reports R.id.cardColor and txtTitle is never looked up.
        int missingId = R.id.cardColor;
        CardView cardColor = ViewBindings.findChildViewById(view, missingId);
        if (cardColor != null) {
            missingId = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(view, missingId);
            if (txtTitle != null) {
                // The root must be a LinearLayout or this cast throws ClassCastException.
                return new ItemPContentBinding((LinearLayout) view, cardColor, txtTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
