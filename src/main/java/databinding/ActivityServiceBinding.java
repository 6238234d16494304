/*
 * Binds the activity_service layout's back image, add row, list and title text to final fields for
 * the screen that inflates it. Both inflate overloads inflate without letting LayoutInflater
 * attach, then hand the root to bind. bind looks up the four children in a fixed order and throws
 * a NullPointerException naming the first id that is absent. The RecyclerView is only located
 * here; giving it an adapter is the caller's job.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding for layout activity_service.xml. */
public final class ActivityServiceBinding implements ViewBinding {
    /**
     * Private, and reachable only via getRoot, which returns exactly this view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    /**
     * A LinearLayout reference; any click handling on it has to be set by the caller.
     */
    @NonNull
    public final LinearLayout lineAdd;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtTitle;

    /**
     * Copies the five arguments in directly; only bind checks them for null.
     */
    public ActivityServiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack, @NonNull LinearLayout lineAdd, @NonNull RecyclerView recyclerView, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.lineAdd = lineAdd;
        this.recyclerView = recyclerView;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are generated and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes root the inflated layout itself, so bind can cast it to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.activity_service, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceBinding bind(@NonNull View rootView) {
        // Kept current through each lookup, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.lineAdd;
            LinearLayout lineAdd = ViewBindings.findChildViewById(rootView, id);
            if (lineAdd == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all four children exist; the root must also be a RelativeLayout.
            return new ActivityServiceBinding((RelativeLayout) rootView, imgBack, lineAdd, recyclerView, txtTitle);
        }
        // getResourceName turns the int id into its full resource name; this runs only after a
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
