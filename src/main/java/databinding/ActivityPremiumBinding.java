/*
 * Binds the activity_premium layout's back image, progress container, yearly price text and submit
 * button to final fields. A caller inflates, or binds an already inflated root, then uses getRoot
 * as the content view. bind resolves the four children in declaration order and stops at the first
 * one absent, throwing with that view's resource name. The inflate path does not attach through
 * LayoutInflater, so bind always receives the layout root rather than a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding for layout activity_premium.xml. */
public final class ActivityPremiumBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RelativeLayout relProgress;

    @NonNull
    public final TextView txtPrice1Year;

    @NonNull
    public final MaterialButton txtSubmit;

    /**
     * Takes the views as given; nothing here checks for null, which bind does before calling it.
     */
    public ActivityPremiumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack, @NonNull RelativeLayout relProgress, @NonNull TextView txtPrice1Year, @NonNull MaterialButton txtSubmit) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.relProgress = relProgress;
        this.txtPrice1Year = txtPrice1Year;
        this.txtSubmit = txtSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is an unattached root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the inflated layout itself; attaching, when
        // asked, is done by addView below.
        View root = inflater.inflate(R.layout.activity_premium, parent, false);
        if (attachToParent) {
            // parent must not be null here when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPremiumBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the error after a break reports which view was
        // missing.
        int id;
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.relProgress;
            RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
            if (relProgress == null) {
                break missingId;
            }

            id = R.id.txtPrice1Year;
            TextView txtPrice1Year = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice1Year == null) {
                break missingId;
            }

            id = R.id.txtSubmit;
            MaterialButton txtSubmit = ViewBindings.findChildViewById(rootView, id);
            if (txtSubmit == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException if the layout's top element is not a
            // RelativeLayout.
            return new ActivityPremiumBinding((RelativeLayout) rootView, imgBack, relProgress, txtPrice1Year, txtSubmit);
        }
        // getResourceName converts the int id into a readable name, such as the package, type and
        // entry of txtSubmit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
