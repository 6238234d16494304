/*
 * Binds item_type, a CardView row with an icon, a trailing next icon and a title. inflate produces
 * the row and delegates to bind. bind resolves the three children by id or throws for the first
 * one missing, then wraps them with the root.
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
 * View binding for R.layout.item_type (written by hand in the shape view binding generates).
 */
public final class TypeItemBinding implements ViewBinding {
    /**
     * Taken from the view passed to bind and cast to CardView, so the layout's top element must be
     * a CardView.
     */
    public final CardView root;
    public final ImageView imgIcon;
    public final ImageView imgNext;
    public final TextView txtTitle;

    public TypeItemBinding(CardView root, ImageView imgIcon, ImageView imgNext, TextView txtTitle) {
        this.root = root;
        this.imgIcon = imgIcon;
        this.imgNext = imgNext;
        this.txtTitle = txtTitle;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    public static TypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the row root is returned, then adds it to parent only when
     * attachToParent is set, which also requires a non-null parent.
     */
    public static TypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first absent id among imgIcon, imgNext and txtTitle, reporting it in
     * package:id/name form; for example, a missing imgNext yields a message ending in id/imgNext.
     */
    public static TypeItemBinding bind(View rootView) {
        int id = R.id.imgIcon;
        ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
        if (imgIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgNext;
        ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
        if (imgNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtTitle;
        TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only with all three children found; the cast is the last check.
        return new TypeItemBinding((CardView) rootView, imgIcon, imgNext, txtTitle);
    }
}
