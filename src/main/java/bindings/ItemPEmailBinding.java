/*
 * Binds an item_p_email view: a LinearLayout root with a CardView, an icon ImageView and a title
 * TextView. inflate inflates the layout unattached, optionally adds it to parent, then calls bind.
 * bind walks nested null checks and either builds the binding or falls through to one throw.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.item_p_email. */
public final class ItemPEmailBinding implements ViewBinding {
    public final LinearLayout root;
    public final CardView cardColor;
    public final ImageView imgIcon;
    public final TextView txtTitle;

    public ItemPEmailBinding(LinearLayout root, CardView cardColor, ImageView imgIcon, TextView txtTitle) {
        this.root = root;
        this.cardColor = cardColor;
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemPEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_p_email, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemPEmailBinding bind(View view) {
        // missingId is advanced just before each lookup. Whichever lookup first returns null
        // leaves its id behind for the message: a missing icon reports R.id.imgIcon even though
        // cardColor was found.
        int missingId = R.id.cardColor;
        CardView cardColor = ViewBindings.findChildViewById(view, missingId);
        if (cardColor != null) {
            missingId = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(view, missingId);
            if (imgIcon != null) {
                missingId = R.id.txtTitle;
                TextView txtTitle = ViewBindings.findChildViewById(view, missingId);
                if (txtTitle != null) {
                    // Reached only when all three children are non-null. The root must be a
                    // LinearLayout or the cast fails.
                    return new ItemPEmailBinding((LinearLayout) view, cardColor, imgIcon, txtTitle);
                }
            }
        }
        // Single exit for every missing-child case; getResourceName turns the int id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
