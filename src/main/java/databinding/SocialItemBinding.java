/*
 * Binds item_social_media_new, a CardView row with a delete icon, a platform icon and two text
 * lines for the header and the link. inflate creates the row and passes it to bind. bind checks
 * the four ids in turn and builds the binding, or throws naming the first id it could not find.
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
 * View binding for R.layout.item_social_media_new (written by hand in the shape view binding generates).
 */
public final class SocialItemBinding implements ViewBinding {
    /**
     * The row root, obtained by casting the view bind receives; it is not searched for by id.
     */
    public final CardView root;
    public final ImageView imgDelete;
    public final ImageView imgIcon;
    public final TextView txtHeader;
    public final TextView txtLink;

    public SocialItemBinding(CardView root, ImageView imgDelete, ImageView imgIcon, TextView txtHeader, TextView txtLink) {
        this.root = root;
        this.imgDelete = imgDelete;
        this.imgIcon = imgIcon;
        this.txtHeader = txtHeader;
        this.txtLink = txtLink;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    public static SocialItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is always false at inflation time, so the returned view is the row itself; it is
     * added to parent only when asked, and that requires parent to be non-null.
     */
    public static SocialItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_social_media_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order imgDelete, imgIcon, txtHeader, txtLink. If both txtHeader and
     * txtLink are absent, the message names txtHeader only.
     */
    public static SocialItemBinding bind(View rootView) {
        int id = R.id.imgDelete;
        ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
        if (imgDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgIcon;
        ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
        if (imgIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtHeader;
        TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
        if (txtHeader == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtLink;
        TextView txtLink = ViewBindings.findChildViewById(rootView, id);
        if (txtLink == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // By this point all four children exist; a root that is not a CardView still fails here
        // with ClassCastException.
        return new SocialItemBinding((CardView) rootView, imgDelete, imgIcon, txtHeader, txtLink);
    }
}
