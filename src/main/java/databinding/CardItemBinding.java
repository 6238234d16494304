/*
 * Binds one inflated card list item to typed fields. inflate builds the tree from
 * R.layout.item_card_new, and bind looks up nine child views by id and passes them with the root
 * to the constructor. Unlike the labelled-block form, bind throws at each lookup as soon as one
 * view is missing. The message is the same, naming the missing id's resource.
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
import com.google.android.material.button.MaterialButton;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/**
 * View binding for R.layout.item_card_new (written by hand in the shape view binding generates).
 */
public final class CardItemBinding implements ViewBinding {
    /**
     * Root of the item. bind casts the given view to androidx CardView, so the layout's top
     * element must be a CardView.
     */
    public final CardView root;
    public final MaterialButton btnAddContent;
    public final MaterialButton btnEdite;
    public final MaterialButton btnReport;
    public final MaterialButton btnVisitor;
    public final ImageView imgProfile;
    /**
     * linePreview and lineShare are MaterialButtons like the btn fields; a view of another class
     * under these ids fails with ClassCastException during bind.
     */
    public final MaterialButton linePreview;
    public final MaterialButton lineShare;
    public final TextView txtCardDescription;
    public final TextView txtTitle;

    /**
     * Stores the ten arguments in field order with no null checks. Seven share the MaterialButton
     * type, so swapping two of them still compiles but connects the wrong buttons.
     */
    public CardItemBinding(CardView root, MaterialButton btnAddContent, MaterialButton btnEdite, MaterialButton btnReport, MaterialButton btnVisitor, ImageView imgProfile, MaterialButton linePreview, MaterialButton lineShare, TextView txtCardDescription, TextView txtTitle) {
        this.root = root;
        this.btnAddContent = btnAddContent;
        this.btnEdite = btnEdite;
        this.btnReport = btnReport;
        this.btnVisitor = btnVisitor;
        this.imgProfile = imgProfile;
        this.linePreview = linePreview;
        this.lineShare = lineShare;
        this.txtCardDescription = txtCardDescription;
        this.txtTitle = txtTitle;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    public static CardItemBinding inflate(LayoutInflater inflater) {
        // Null parent and false give a detached root with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach; addView below does it when asked. attachToParent
        // true with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.item_card_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardItemBinding bind(View rootView) {
        // Each lookup is checked before the next begins, so only the first missing view is
        // reported. For example, if btnReport is missing, btnAddContent and btnEdite are found and
        // dropped, and the throw after the btnReport lookup names btnReport.
        int id = R.id.btnAddContent;
        MaterialButton btnAddContent = ViewBindings.findChildViewById(rootView, id);
        if (btnAddContent == null) {
            // getResourceName converts the numeric id into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnEdite;
        MaterialButton btnEdite = ViewBindings.findChildViewById(rootView, id);
        if (btnEdite == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnReport;
        MaterialButton btnReport = ViewBindings.findChildViewById(rootView, id);
        if (btnReport == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnVisitor;
        MaterialButton btnVisitor = ViewBindings.findChildViewById(rootView, id);
        if (btnVisitor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgProfile;
        ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
        if (imgProfile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.linePreview;
        MaterialButton linePreview = ViewBindings.findChildViewById(rootView, id);
        if (linePreview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lineShare;
        MaterialButton lineShare = ViewBindings.findChildViewById(rootView, id);
        if (lineShare == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtCardDescription;
        TextView txtCardDescription = ViewBindings.findChildViewById(rootView, id);
        if (txtCardDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Last check; passing it means all nine child views were found.
        id = R.id.txtTitle;
        TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root itself is not looked up by id; it is the given view cast to CardView.
        return new CardItemBinding((CardView) rootView, btnAddContent, btnEdite, btnReport, btnVisitor, imgProfile, linePreview, lineShare, txtCardDescription, txtTitle);
    }
}
