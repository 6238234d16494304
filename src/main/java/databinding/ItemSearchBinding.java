/*
 * Gives typed access to the views of the item_search layout. inflate creates the layout and
 * delegates to bind. bind resolves seven child views by id, failing fast on the first one absent,
 * and wraps them together with the root. The view set mirrors the saved-card item, except that
 * imgIcon replaces the inner card and txtPreviewTitle replaces txtPreview.
 */
package databinding;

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

/**
 * View binding for R.layout.item_search (written by hand in the shape view binding generates).
 */
public final class ItemSearchBinding implements ViewBinding {
    /**
     * Not looked up by id; bind takes it from the view it is given and casts it to CardView.
     */
    public final CardView root;
    public final ImageView imgIcon;
    public final ImageView imgLogo;
    public final LinearLayout lineSave;
    public final TextView txtBusinessType;
    public final TextView txtCardDesc;
    public final TextView txtCardName;
    public final TextView txtPreviewTitle;

    /**
     * Public and unchecked; passing null for any view here produces a binding that callers will
     * trip over later, unlike bind, which refuses missing views.
     */
    public ItemSearchBinding(CardView root, ImageView imgIcon, ImageView imgLogo, LinearLayout lineSave, TextView txtBusinessType, TextView txtCardDesc, TextView txtCardName, TextView txtPreviewTitle) {
        this.root = root;
        this.imgIcon = imgIcon;
        this.imgLogo = imgLogo;
        this.lineSave = lineSave;
        this.txtBusinessType = txtBusinessType;
        this.txtCardDesc = txtCardDesc;
        this.txtCardName = txtCardName;
        this.txtPreviewTitle = txtPreviewTitle;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    /**
     * Convenience form for detached rows: there is no parent, so no parent layout params are
     * applied.
     */
    public static ItemSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps the returned view as the row root; the manual addView
     * afterwards attaches it only when requested. A true flag with a null parent throws
     * NullPointerException.
     */
    public static ItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: the first absent id in the order imgIcon, imgLogo, lineSave, txtBusinessType,
     * txtCardDesc, txtCardName, txtPreviewTitle is the only one named. A layout missing both
     * lineSave and txtCardName reports lineSave.
     */
    public static ItemSearchBinding bind(View rootView) {
        int id = R.id.imgIcon;
        ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
        if (imgIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgLogo;
        ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
        if (imgLogo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lineSave;
        LinearLayout lineSave = ViewBindings.findChildViewById(rootView, id);
        if (lineSave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtBusinessType;
        TextView txtBusinessType = ViewBindings.findChildViewById(rootView, id);
        if (txtBusinessType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtCardDesc;
        TextView txtCardDesc = ViewBindings.findChildViewById(rootView, id);
        if (txtCardDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtCardName;
        TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
        if (txtCardName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtPreviewTitle;
        TextView txtPreviewTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtPreviewTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Every lookup above succeeded by this point; the cast to CardView is the last thing that
        // can fail.
        return new ItemSearchBinding((CardView) rootView, imgIcon, imgLogo, lineSave, txtBusinessType, txtCardDesc, txtCardName, txtPreviewTitle);
    }
}
