/*
 * Wraps an item_service_content_backup view: a CardView root plus two TextViews, a RelativeLayout
 * and a LinearLayout found by id. inflate inflates the layout without attaching it, optionally
 * adds it to parent, and passes it to bind. bind checks the ids in the order editDesc, editTitle,
 * imgMove, lineUrl and throws NullPointerException naming the first one absent. A returned binding
 * therefore never holds a null field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/**
 * View binding for R.layout.item_service_content_backup (written by hand in the shape view binding generates).
 */
public final class ServiceItemBinding implements ViewBinding {
    public final CardView root;
    public final TextView editDesc;
    public final TextView editTitle;
    public final RelativeLayout imgMove;
    public final LinearLayout lineUrl;

    public ServiceItemBinding(CardView root, TextView editDesc, TextView editTitle, RelativeLayout imgMove, LinearLayout lineUrl) {
        this.root = root;
        this.editDesc = editDesc;
        this.editTitle = editTitle;
        this.imgMove = imgMove;
        this.lineUrl = lineUrl;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    /**
     * With no parent given, the XML root's layout_ attributes have no parent to resolve against
     * when the view is inflated.
     */
    public static ServiceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater. A null parent is only usable
        // with attachToParent false.
        View root = inflater.inflate(R.layout.item_service_content_backup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ServiceItemBinding bind(View rootView) {
        // id is reassigned before each lookup so that getResourceName can turn the failing one
        // into a readable name for the exception message.
        int id = R.id.editDesc;
        TextView editDesc = ViewBindings.findChildViewById(rootView, id);
        if (editDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.editTitle;
        TextView editTitle = ViewBindings.findChildViewById(rootView, id);
        if (editTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgMove;
        RelativeLayout imgMove = ViewBindings.findChildViewById(rootView, id);
        if (imgMove == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lineUrl;
        LinearLayout lineUrl = ViewBindings.findChildViewById(rootView, id);
        if (lineUrl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a CardView; any other root type throws ClassCastException here.
        return new ServiceItemBinding((CardView) rootView, editDesc, editTitle, imgMove, lineUrl);
    }
}
