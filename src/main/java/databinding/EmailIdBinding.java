/*
 * Binds the delete image and the title of item_email_id under a CardView root. inflate creates the
 * item, adds it to the parent when asked, and hands it to bind, which throws as soon as one
 * required child is missing.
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
 * View binding for R.layout.item_email_id (written by hand in the shape view binding generates).
 */
public final class EmailIdBinding implements ViewBinding {
    public final CardView rootView;
    public final ImageView imgDelete;
    public final TextView txtTitle;

    public EmailIdBinding(CardView rootView, ImageView imgDelete, TextView txtTitle) {
        this.rootView = rootView;
        this.imgDelete = imgDelete;
        this.txtTitle = txtTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static EmailIdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is added after inflating, so bind receives the card itself; parent must be non-null
     * when attachToParent is true.
     */
    public static EmailIdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_email_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * imgDelete is looked up before txtTitle, so when both are absent only imgDelete is named in
     * the NullPointerException.
     */
    public static EmailIdBinding bind(View rootView) {
        int id = R.id.imgDelete;
        ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
        if (imgDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtTitle;
        TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Casting the root to CardView throws ClassCastException if the layout's root is another
        // type.
        return new EmailIdBinding((CardView) rootView, imgDelete, txtTitle);
    }
}
