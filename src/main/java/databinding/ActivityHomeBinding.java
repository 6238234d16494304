/*
 * Binds R.layout.activity_home, whose root is a LinearLayout holding a frame container, a
 * TabLayout and a title text view. inflate builds the tree detached and attaches it on request.
 * bind looks up each child and throws, naming the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding for layout activity_home.xml. */
public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so the root is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout framContainer;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView txtTitle;

    public ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout framContainer, @NonNull TabLayout tabs, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.framContainer = framContainer;
        this.tabs = tabs;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new root instead of parent. When attachToParent is
        // true, parent must not be null, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the constructor call and falls through to the throw,
        // with id still holding the ID of the view that was not found.
        missingId: {
            id = R.id.framContainer;
            FrameLayout framContainer = ViewBindings.findChildViewById(rootView, id);
            if (framContainer == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The layout's root element must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new ActivityHomeBinding((LinearLayout) rootView, framContainer, tabs, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
