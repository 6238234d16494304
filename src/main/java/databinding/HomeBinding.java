/*
 * Binds the home screen layout to typed fields: an add button, a signup button, a search image, a
 * list and four containers. inflate produces the view tree and passes it to bind. bind looks up
 * eight child IDs in declaration order and throws as soon as one is missing, so every field of a
 * returned binding is non-null. Unlike the labeled-block form, each check builds its own exception
 * on the spot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/**
 * View binding for R.layout.fragment_home (written by hand in the shape view binding generates).
 */
public final class HomeBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout; getRoot returns it, so callers place this
     * object in their hierarchy.
     */
    public final RelativeLayout rootView;
    public final ExtendedFloatingActionButton btnAddPage;
    public final MaterialButton btnSignup;
    public final ImageView imgSearch;
    public final RecyclerView recyclerView;
    /**
     * Typed as LinearLayout despite its prefix. The layout must declare relNoData on a
     * LinearLayout, or the assignment in bind throws a ClassCastException.
     */
    public final LinearLayout relNoData;
    public final RelativeLayout relNormal;
    public final RelativeLayout relSearch;
    public final RelativeLayout relSignup;

    /**
     * Stores the references without validation; the non-null guarantee holds only for bindings
     * that come out of bind.
     */
    public HomeBinding(RelativeLayout rootView, ExtendedFloatingActionButton btnAddPage, MaterialButton btnSignup, ImageView imgSearch, RecyclerView recyclerView, LinearLayout relNoData, RelativeLayout relNormal, RelativeLayout relSearch, RelativeLayout relSignup) {
        this.rootView = rootView;
        this.btnAddPage = btnAddPage;
        this.btnSignup = btnSignup;
        this.imgSearch = imgSearch;
        this.recyclerView = recyclerView;
        this.relNoData = relNoData;
        this.relNormal = relNormal;
        this.relSearch = relSearch;
        this.relSignup = relSignup;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root gets no layout parameters from a container and is
     * returned unattached.
     */
    public static HomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater, so root is always the layout's root view
        // and bind receives the right tree. Passing a parent only lends layout parameters. If
        // attachToParent is true with a null parent, addView is called on null.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeBinding bind(View rootView) {
        // ViewBindings.findChildViewById searches below rootView and returns null when the ID is
        // absent. id is reused so that each message names the ID just tried.
        int id = R.id.btnAddPage;
        ExtendedFloatingActionButton btnAddPage = ViewBindings.findChildViewById(rootView, id);
        if (btnAddPage == null) {
            // Example: if the layout lacks btnAddPage, this throws at once with a message ending
            // in id/btnAddPage, and none of the other seven views is looked up.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnSignup;
        MaterialButton btnSignup = ViewBindings.findChildViewById(rootView, id);
        if (btnSignup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgSearch;
        ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
        if (imgSearch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.relNoData;
        LinearLayout relNoData = ViewBindings.findChildViewById(rootView, id);
        if (relNoData == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.relNormal;
        RelativeLayout relNormal = ViewBindings.findChildViewById(rootView, id);
        if (relNormal == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.relSearch;
        RelativeLayout relSearch = ViewBindings.findChildViewById(rootView, id);
        if (relSearch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.relSignup;
        RelativeLayout relSignup = ViewBindings.findChildViewById(rootView, id);
        if (relSignup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // All eight lookups succeeded by this point, so the only failure left is the cast of
        // rootView, which must be a RelativeLayout.
        return new HomeBinding((RelativeLayout) rootView, btnAddPage, btnSignup, imgSearch, recyclerView, relNoData, relNormal, relSearch, relSignup);
    }
}
