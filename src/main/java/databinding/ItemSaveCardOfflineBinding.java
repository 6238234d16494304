/*
 * Gives typed access to the views of the item_save_card_offline layout. Both inflate overloads
 * build the layout and pass its root to bind. bind finds each of the seven child views by id and
 * hands them to the constructor. bind can also be called on a root that was inflated elsewhere.
 * The fields are final, so the view references never change after construction.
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
 * View binding for R.layout.item_save_card_offline (written by hand in the shape view binding generates).
 */
public final class ItemSaveCardOfflineBinding implements ViewBinding {
    /**
     * The layout's top element; bind casts the root to CardView, so that element must be a
     * CardView or binding fails with ClassCastException.
     */
    public final CardView root;
    public final CardView imgCard;
    public final ImageView imgLogo;
    public final LinearLayout lineSave;
    public final TextView txtBusinessType;
    public final TextView txtCardDesc;
    public final TextView txtCardName;
    public final TextView txtPreview;

    /**
     * Stores the views exactly as given, with no checks; only bind guarantees that every argument
     * is non-null.
     */
    public ItemSaveCardOfflineBinding(CardView root, CardView imgCard, ImageView imgLogo, LinearLayout lineSave, TextView txtBusinessType, TextView txtCardDesc, TextView txtCardName, TextView txtPreview) {
        this.root = root;
        this.imgCard = imgCard;
        this.imgLogo = imgLogo;
        this.lineSave = lineSave;
        this.txtBusinessType = txtBusinessType;
        this.txtCardDesc = txtCardDesc;
        this.txtCardName = txtCardName;
        this.txtPreview = txtPreview;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    /**
     * With a null parent, the root's own layout params from the XML are dropped and the view is
     * attached nowhere.
     */
    public static ItemSaveCardOfflineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout root rather than the
     * parent; the root is then added by hand when asked. The parent still supplies layout params.
     * If attachToParent is true, parent must be non-null or addView throws.
     */
    public static ItemSaveCardOfflineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_save_card_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in field order and stops at the first one missing, so only that id is
     * reported. For example, if imgCard and txtPreview were both absent, the message would name
     * imgCard, formatted by getResourceName as package:id/imgCard.
     */
    public static ItemSaveCardOfflineBinding bind(View rootView) {
        // The single id variable is reassigned before each lookup, so every throw names the id
        // that was just searched for.
        int id = R.id.imgCard;
        // findChildViewById searches below rootView, so an id placed on the root element itself
        // would not be found here.
        CardView imgCard = ViewBindings.findChildViewById(rootView, id);
        if (imgCard == null) {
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
        id = R.id.txtPreview;
        TextView txtPreview = ViewBindings.findChildViewById(rootView, id);
        if (txtPreview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ItemSaveCardOfflineBinding((CardView) rootView, imgCard, imgLogo, lineSave, txtBusinessType, txtCardDesc, txtCardName, txtPreview);
    }
}
