/*
 * Maps the account screen's layout, R.layout.fragment_account, onto one field per required row and
 * text view. inflate builds the view tree without attaching, adds it to the parent if asked, then
 * hands it to bind. bind checks the seven children one by one and throws as soon as one is absent,
 * so a partly built binding is never returned.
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
 * View binding for R.layout.fragment_account (written by hand in the shape view binding generates).
 */
public final class AccountBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is public here and is also returned by getRoot.
     */
    public final RelativeLayout rootView;
    public final LinearLayout lineDeleteAccount;
    public final LinearLayout lineLogout;
    public final LinearLayout linePolicy;
    public final LinearLayout lineProfile;
    public final LinearLayout lineRateUs;
    public final TextView txtEmailId;
    public final TextView txtName;

    public AccountBinding(RelativeLayout rootView, LinearLayout lineDeleteAccount, LinearLayout lineLogout, LinearLayout linePolicy, LinearLayout lineProfile, LinearLayout lineRateUs, TextView txtEmailId, TextView txtName) {
        this.rootView = rootView;
        this.lineDeleteAccount = lineDeleteAccount;
        this.lineLogout = lineLogout;
        this.linePolicy = linePolicy;
        this.lineProfile = lineProfile;
        this.lineRateUs = lineRateUs;
        this.txtEmailId = txtEmailId;
        this.txtName = txtName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns this new root instead of the parent, which bind needs;
        // the parent argument still lets layout params be generated for it.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountBinding bind(View rootView) {
        // Each check throws right away instead of breaking to a shared throw. The order of the
        // checks decides which ID the message names when more than one child is absent: with both
        // lineLogout and txtName gone, only lineLogout is reported.
        int id = R.id.lineDeleteAccount;
        LinearLayout lineDeleteAccount = ViewBindings.findChildViewById(rootView, id);
        if (lineDeleteAccount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lineLogout;
        LinearLayout lineLogout = ViewBindings.findChildViewById(rootView, id);
        if (lineLogout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.linePolicy;
        LinearLayout linePolicy = ViewBindings.findChildViewById(rootView, id);
        if (linePolicy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The field lineProfile is looked up under R.id.line_profile, the one snake-case ID in
        // this list, so renaming either side means changing this line.
        id = R.id.line_profile;
        LinearLayout lineProfile = ViewBindings.findChildViewById(rootView, id);
        if (lineProfile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lineRateUs;
        LinearLayout lineRateUs = ViewBindings.findChildViewById(rootView, id);
        if (lineRateUs == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtEmailId;
        TextView txtEmailId = ViewBindings.findChildViewById(rootView, id);
        if (txtEmailId == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtName;
        TextView txtName = ViewBindings.findChildViewById(rootView, id);
        if (txtName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // All seven children were found by this point; the cast requires the layout's root element
        // to be a RelativeLayout, or it throws ClassCastException.
        return new AccountBinding((RelativeLayout) rootView, lineDeleteAccount, lineLogout, linePolicy, lineProfile, lineRateUs, txtEmailId, txtName);
    }
}
