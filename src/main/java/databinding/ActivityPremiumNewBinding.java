/*
 * Maps the activity_premium_new layout onto final fields: a back image, an exit button, a purchase
 * row, a progress container, card-name and price texts, and an unlock button. Both inflate
 * overloads inflate without letting LayoutInflater attach, optionally add the root to a parent,
 * and pass it to bind. bind checks the seven children one at a time in the order they are
 * declared. The first absent id ends the search and raises a NullPointerException carrying that
 * id's resource name. Callers should go through inflate or bind rather than the constructor to get
 * that null check.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding for layout activity_premium_new.xml. */
public final class ActivityPremiumNewBinding implements ViewBinding {
    /**
     * Private, reachable only through getRoot; it is the same view that bind received.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    /**
     * Declared as MaterialButton, so the layout view with id imgExit must be a MaterialButton or
     * subclass, or the assignment in bind fails with a cast error.
     */
    @NonNull
    public final MaterialButton imgExit;

    @NonNull
    public final LinearLayout linePurchase;

    @NonNull
    public final RelativeLayout relProgress;

    @NonNull
    public final TextView txtCardName;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final MaterialButton txtUnlock;

    /**
     * Assigns the eight arguments without validation; the non-null guarantee comes from bind.
     */
    public ActivityPremiumNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack, @NonNull MaterialButton imgExit, @NonNull LinearLayout linePurchase, @NonNull RelativeLayout relProgress, @NonNull TextView txtCardName, @NonNull TextView txtPrice, @NonNull MaterialButton txtUnlock) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgExit = imgExit;
        this.linePurchase = linePurchase;
        this.relProgress = relProgress;
        this.txtCardName = txtCardName;
        this.txtPrice = txtPrice;
        this.txtUnlock = txtUnlock;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPremiumNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPremiumNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false, because with true LayoutInflater returns the parent, which
        // bind could not cast to the layout's RelativeLayout root.
        View root = inflater.inflate(R.layout.activity_premium_new, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPremiumNewBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so on failure it still holds the id that returned null.
        int id;
        missingId: {
            // Lookups run in field order; if both imgBack and txtPrice are missing, only imgBack
            // is reported.
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgExit;
            MaterialButton imgExit = ViewBindings.findChildViewById(rootView, id);
            if (imgExit == null) {
                break missingId;
            }

            id = R.id.linePurchase;
            LinearLayout linePurchase = ViewBindings.findChildViewById(rootView, id);
            if (linePurchase == null) {
                break missingId;
            }

            id = R.id.relProgress;
            RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
            if (relProgress == null) {
                break missingId;
            }

            id = R.id.txtCardName;
            TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
            if (txtCardName == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txtUnlock;
            MaterialButton txtUnlock = ViewBindings.findChildViewById(rootView, id);
            if (txtUnlock == null) {
                break missingId;
            }

            // Succeeds only when all seven lookups found a view and the root is a RelativeLayout.
            return new ActivityPremiumNewBinding((RelativeLayout) rootView, imgBack, imgExit, linePurchase, relProgress, txtCardName, txtPrice, txtUnlock);
        }
        // Runs only after a break out of the labelled block, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
