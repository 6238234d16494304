/*
 * Binds an item_p_social view: a LinearLayout root with an icon ImageView and a title TextView.
 * inflate inflates the layout unattached, optionally adds it to parent, and passes it to bind.
 * bind returns only when both children are found and otherwise throws NullPointerException with
 * the resource name of the first one missing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.item_p_social. */
public final class ItemPSocialBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imgIcon;
    public final TextView txtTitle;

    public ItemPSocialBinding(LinearLayout root, ImageView imgIcon, TextView txtTitle) {
        this.root = root;
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemPSocialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_p_social, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemPSocialBinding bind(View view) {
        // imgIcon is searched first. When it is absent the throw names R.id.imgIcon without
        // looking for txtTitle.
        int missingId = R.id.imgIcon;
        ImageView imgIcon = ViewBindings.findChildViewById(view, missingId);
        if (imgIcon != null) {
            missingId = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(view, missingId);
            if (txtTitle != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new ItemPSocialBinding((LinearLayout) view, imgIcon, txtTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
