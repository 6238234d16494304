/*
 * Binds the activity_search layout's search icon, text input, back image, progress bar, results
 * list and result text to final fields. Either inflate overload inflates without attaching through
 * LayoutInflater, optionally adds the root to a parent, and calls bind. bind resolves the six
 * children in declaration order and stops at the first missing one, throwing with its resource
 * name. The binding only holds references; reading the EditText and filling the RecyclerView are
 * left to whoever uses it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding for layout activity_search.xml. */
public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Private root, given out through getRoot; it is the view bind cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as ImageView, not a button, so only ImageView behaviour is available through this
     * field.
     */
    @NonNull
    public final ImageView btnSearch;

    /**
     * Must be an EditText or subclass in the layout; the assignment in bind casts the lookup
     * result and throws ClassCastException on any other type.
     */
    @NonNull
    public final EditText editSearch;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtResult;

    /**
     * Assigns the seven references without checking them; bind ensures they are non-null.
     */
    public ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnSearch, @NonNull EditText editSearch, @NonNull ImageView imgBack, @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView, @NonNull TextView txtResult) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.editSearch = editSearch;
        this.imgBack = imgBack;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.txtResult = txtResult;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is returned unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the layout's top view; with true, LayoutInflater would
        // hand back parent, which bind cannot use.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it identifies the child that returned
        // null.
        int id;
        missingId: {
            // The first lookup that fails decides the message; if btnSearch and txtResult were
            // both missing, only btnSearch is named.
            id = R.id.btnSearch;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.editSearch;
            EditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtResult;
            TextView txtResult = ViewBindings.findChildViewById(rootView, id);
            if (txtResult == null) {
                break missingId;
            }

            // Built only when every lookup succeeded; a root that is not a RelativeLayout fails at
            // this cast.
            return new ActivitySearchBinding((RelativeLayout) rootView, btnSearch, editSearch, imgBack, progress, recyclerView, txtResult);
        }
        // getResourceName gives the full name of the id for the error text; only a break reaches
        // this.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
