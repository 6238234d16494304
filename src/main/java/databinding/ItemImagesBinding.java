/*
 * Binds the image item layout to typed fields under a CardView root: a clickable RelativeLayout,
 * an image and a progress bar. inflate builds the tree and passes it to bind. bind resolves the
 * three child IDs in order, throws a NullPointerException naming the first one it cannot find, and
 * builds the binding only when all three exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/**
 * View binding for R.layout.item_images (written by hand in the shape view binding generates).
 */
public final class ItemImagesBinding implements ViewBinding {
    public final CardView root;
    /**
     * Declared as a RelativeLayout, so the layout must use that class for btnNext or the
     * assignment in bind throws a ClassCastException.
     */
    public final RelativeLayout btnNext;
    public final ImageView imgIcon;
    public final ProgressBar progress;

    public ItemImagesBinding(CardView root, RelativeLayout btnNext, ImageView imgIcon, ProgressBar progress) {
        this.root = root;
        this.btnNext = btnNext;
        this.imgIcon = imgIcon;
        this.progress = progress;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    /**
     * Null parent and no attachment, so the card comes back detached and without container layout
     * parameters.
     */
    public static ItemImagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so root is the card itself. Attaching on request
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches below rootView and returns null when the ID is absent. Example:
     * if imgIcon is missing, the second check throws with id equal to R.id.imgIcon, and progress
     * is never looked up.
     */
    public static ItemImagesBinding bind(View rootView) {
        int id = R.id.btnNext;
        RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
        if (btnNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgIcon;
        ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
        if (imgIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when all three views were found; rootView must also be a CardView for the
        // cast.
        return new ItemImagesBinding((CardView) rootView, btnNext, imgIcon, progress);
    }
}
