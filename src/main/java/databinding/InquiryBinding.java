/*
 * Binds one inquiry item layout to typed fields: four LinearLayout rows and six TextViews under a
 * RelativeLayout root. inflate builds the tree and passes it to bind, which resolves ten child IDs
 * in a fixed order. Each lookup is followed by its own null check, and that check throws a
 * NullPointerException naming the missing ID. The constructor runs only after all ten are found,
 * so a returned binding never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/**
 * View binding for R.layout.item_inquiry_1 (written by hand in the shape view binding generates).
 */
public final class InquiryBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout; getRoot returns this object, so it is what a
     * caller attaches or hands to a list.
     */
    public final RelativeLayout rootView;
    public final LinearLayout lineCall;
    public final LinearLayout lineEmail;
    public final LinearLayout lineFirst;
    public final LinearLayout lineName;
    public final TextView txtAgo;
    public final TextView txtDateTime;
    public final TextView txtEmailId;
    public final TextView txtMessage;
    public final TextView txtName;
    public final TextView txtNumber;

    /**
     * Assigns the eleven references unchecked; only construction through bind ensures each one is
     * non-null.
     */
    public InquiryBinding(RelativeLayout rootView, LinearLayout lineCall, LinearLayout lineEmail, LinearLayout lineFirst, LinearLayout lineName, TextView txtAgo, TextView txtDateTime, TextView txtEmailId, TextView txtMessage, TextView txtName, TextView txtNumber) {
        this.rootView = rootView;
        this.lineCall = lineCall;
        this.lineEmail = lineEmail;
        this.lineFirst = lineFirst;
        this.lineName = lineName;
        this.txtAgo = txtAgo;
        this.txtDateTime = txtDateTime;
        this.txtEmailId = txtEmailId;
        this.txtMessage = txtMessage;
        this.txtName = txtName;
        this.txtNumber = txtNumber;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent with no attachment, so the root has no container layout parameters until
     * the caller adds it somewhere.
     */
    public static InquiryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InquiryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation is always told not to attach, so root is the item's own root view. A non-null
        // parent supplies layout parameters for it. With attachToParent true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.item_inquiry_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InquiryBinding bind(View rootView) {
        // findChildViewById searches the descendants of rootView and returns null on no match; id
        // is overwritten before every lookup so the message names the current one.
        int id = R.id.lineCall;
        LinearLayout lineCall = ViewBindings.findChildViewById(rootView, id);
        if (lineCall == null) {
            // getResourceName converts the numeric ID into its package-qualified name, so the
            // message ends in id/lineCall rather than a raw number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lineEmail;
        LinearLayout lineEmail = ViewBindings.findChildViewById(rootView, id);
        if (lineEmail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lineFirst;
        LinearLayout lineFirst = ViewBindings.findChildViewById(rootView, id);
        if (lineFirst == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lineName;
        LinearLayout lineName = ViewBindings.findChildViewById(rootView, id);
        if (lineName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtAgo;
        TextView txtAgo = ViewBindings.findChildViewById(rootView, id);
        if (txtAgo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Example: when lineCall through txtAgo are found but txtDateTime is not, this check
        // throws with id equal to R.id.txtDateTime, and the four TextViews after it are never
        // searched.
        id = R.id.txtDateTime;
        TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
        if (txtDateTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtEmailId;
        TextView txtEmailId = ViewBindings.findChildViewById(rootView, id);
        if (txtEmailId == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtMessage;
        TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
        if (txtMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtName;
        TextView txtName = ViewBindings.findChildViewById(rootView, id);
        if (txtName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtNumber;
        TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
        if (txtNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only after all ten lookups returned views; the remaining failure point is the
        // cast, which requires rootView to be a RelativeLayout.
        return new InquiryBinding((RelativeLayout) rootView, lineCall, lineEmail, lineFirst, lineName, txtAgo, txtDateTime, txtEmailId, txtMessage, txtName, txtNumber);
    }
}
