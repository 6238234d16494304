/*
 * Binds the main screen layout: a fragment container, three tab entries each made of a
 * LinearLayout, an ImageView and a TextView, a progress bar, a sync area and a title. inflate
 * creates the views and calls bind. bind checks thirteen children in order and builds the binding
 * only when all exist. The constructor also fills container from frameContainer, so both names
 * always point at one FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding for layout activity_main.xml. */
public final class MainBinding implements ViewBinding {
    /**
     * Kept private; callers reach the root only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView imgAccount;

    @NonNull
    public final ImageView imgHome;

    @NonNull
    public final ImageView imgSaveCard;

    @NonNull
    public final LinearLayout lineAccount;

    @NonNull
    public final LinearLayout lineHome;

    @NonNull
    public final LinearLayout lineSaveCard;

    /**
     * progress and relSync are found like the tab views; showing or hiding them is left to the
     * activity.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout relSync;

    @NonNull
    public final TextView txtAccount;

    @NonNull
    public final TextView txtHome;

    @NonNull
    public final TextView txtSaveCard;

    @NonNull
    public final TextView txtTitle;

    /** Second name some callers use for {@link #frameContainer}. */
    @NonNull
    public final FrameLayout container;

    /**
     * The constructor takes no separate container argument. container is copied from
     * frameContainer below, so the two fields cannot refer to different views.
     */
    public MainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameContainer, @NonNull ImageView imgAccount, @NonNull ImageView imgHome, @NonNull ImageView imgSaveCard, @NonNull LinearLayout lineAccount, @NonNull LinearLayout lineHome, @NonNull LinearLayout lineSaveCard, @NonNull ProgressBar progress, @NonNull RelativeLayout relSync, @NonNull TextView txtAccount, @NonNull TextView txtHome, @NonNull TextView txtSaveCard, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.imgAccount = imgAccount;
        this.imgHome = imgHome;
        this.imgSaveCard = imgSaveCard;
        this.lineAccount = lineAccount;
        this.lineHome = lineHome;
        this.lineSaveCard = lineSaveCard;
        this.progress = progress;
        this.relSync = relSync;
        this.txtAccount = txtAccount;
        this.txtHome = txtHome;
        this.txtSaveCard = txtSaveCard;
        this.txtTitle = txtTitle;
        // Both fields are final, so this sameness holds for the binding's whole life.
        this.container = frameContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated view is named root here and rootView in bind; both are the same top view of
        // activity_main.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Attaching is left to addView so that bind always gets the inflated root. A null parent
        // with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup. After a break it holds the id that failed, and the
        // code after the block reads it.
        int id;
        missingId: {
            // frameContainer is checked first, then the account, home and save-card views, then
            // progress, relSync and the texts. A missing view earlier in this order hides any
            // later ones from the message.
            id = R.id.frameContainer;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.imgAccount;
            ImageView imgAccount = ViewBindings.findChildViewById(rootView, id);
            if (imgAccount == null) {
                break missingId;
            }

            id = R.id.imgHome;
            ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
            if (imgHome == null) {
                break missingId;
            }

            id = R.id.imgSaveCard;
            ImageView imgSaveCard = ViewBindings.findChildViewById(rootView, id);
            if (imgSaveCard == null) {
                break missingId;
            }

            id = R.id.lineAccount;
            LinearLayout lineAccount = ViewBindings.findChildViewById(rootView, id);
            if (lineAccount == null) {
                break missingId;
            }

            id = R.id.lineHome;
            LinearLayout lineHome = ViewBindings.findChildViewById(rootView, id);
            if (lineHome == null) {
                break missingId;
            }

            id = R.id.lineSaveCard;
            LinearLayout lineSaveCard = ViewBindings.findChildViewById(rootView, id);
            if (lineSaveCard == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.relSync;
            RelativeLayout relSync = ViewBindings.findChildViewById(rootView, id);
            if (relSync == null) {
                break missingId;
            }

            id = R.id.txtAccount;
            TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
            if (txtAccount == null) {
                break missingId;
            }

            id = R.id.txtHome;
            TextView txtHome = ViewBindings.findChildViewById(rootView, id);
            if (txtHome == null) {
                break missingId;
            }

            id = R.id.txtSaveCard;
            TextView txtSaveCard = ViewBindings.findChildViewById(rootView, id);
            if (txtSaveCard == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Only reached when all thirteen lookups returned views. The root must still be a
            // RelativeLayout, or this cast throws.
            return new MainBinding((RelativeLayout) rootView, frameContainer, imgAccount, imgHome, imgSaveCard, lineAccount, lineHome, lineSaveCard, progress, relSync, txtAccount, txtHome, txtSaveCard, txtTitle);
        }
        // This local variable shares its name with the block label. Java keeps labels and
        // variables apart, so the two do not clash. It holds the full resource name of the id that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
