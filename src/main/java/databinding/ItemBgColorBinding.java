/*
 * Binds the background colour item, a CardView root with a tick image. inflate builds the view and
 * bind looks up the single child ID. bind throws if that ID is absent, and otherwise fills both
 * card fields from the same root view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/**
 * View binding for R.layout.item_bg_color (written by hand in the shape view binding generates).
 */
public final class ItemBgColorBinding implements ViewBinding {
    public final CardView root;
    public final ImageView imgTick;
    /**
     * Refers to the same CardView object as root, because bind passes rootView for both
     * parameters.
     */
    public final CardView card;

    public ItemBgColorBinding(CardView root, ImageView imgTick, CardView card) {
        this.root = root;
        this.imgTick = imgTick;
        this.card = card;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    public static ItemBgColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never attaches during inflation, so root is the card itself. Attaching on request needs a
     * non-null parent.
     */
    public static ItemBgColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bg_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The only lookup; without imgTick this throws a NullPointerException whose message ends in
     * id/imgTick.
     */
    public static ItemBgColorBinding bind(View rootView) {
        int id = R.id.imgTick;
        ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
        if (imgTick == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView is cast twice, once for root and once for card, so it must be a CardView.
        return new ItemBgColorBinding((CardView) rootView, imgTick, (CardView) rootView);
    }
}
