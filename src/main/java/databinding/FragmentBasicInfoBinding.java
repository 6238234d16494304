/*
 * Wraps the views of the card details layout in typed final fields so callers reach them without
 * casts or repeated lookups. A caller either uses one of the inflate methods, which builds the
 * view tree and passes it on to bind, or calls bind directly on a tree it already holds. bind
 * resolves eight child IDs in a fixed order and throws at the first one that is absent, so every
 * binding it returns holds a non-null reference for each view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.fragment_basic_info (card details tab). */
public final class FragmentBasicInfoBinding implements ViewBinding {
    /**
     * The inflated root itself, returned by getRoot. bind fills it by casting the view it was
     * given, so that view must be a RelativeLayout or a ClassCastException follows.
     */
    public final android.widget.RelativeLayout root;
    public final android.widget.TextView btnAddName;
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate;
    public final android.widget.EditText editBusinessType;
    public final android.widget.EditText editDescription;
    public final android.widget.EditText editTitle;
    public final android.widget.ImageView imgmenu;
    public final androidx.core.widget.NestedScrollView nestedScroll;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewName;

    /**
     * Stores the references as given and checks none of them; the guarantee that they are non-null
     * comes only from bind.
     */
    public FragmentBasicInfoBinding(android.widget.RelativeLayout root, android.widget.TextView btnAddName, com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate, android.widget.EditText editBusinessType, android.widget.EditText editDescription, android.widget.EditText editTitle, android.widget.ImageView imgmenu, androidx.core.widget.NestedScrollView nestedScroll, androidx.recyclerview.widget.RecyclerView recyclerViewName) {
        this.root = root;
        this.btnAddName = btnAddName;
        this.btnUpdate = btnUpdate;
        this.editBusinessType = editBusinessType;
        this.editDescription = editDescription;
        this.editTitle = editTitle;
        this.imgmenu = imgmenu;
        this.nestedScroll = nestedScroll;
        this.recyclerViewName = recyclerViewName;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so the root gets no layout parameters from a container and stays
     * detached for the caller to place.
     */
    public static FragmentBasicInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBasicInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's root rather than
        // the parent. A non-null parent still supplies layout parameters for that root. When
        // attachToParent is true, parent must be non-null for the addView call below.
        View view = inflater.inflate(R.layout.fragment_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentBasicInfoBinding bind(View view) {
        int id;
        // The labeled block lets every failed lookup break straight to the single throw after it.
        // id is reassigned before each lookup, so at the throw it holds the ID that was just
        // searched for and not found.
        missingId: {
            id = R.id.btnAddName;
            // ViewBindings.findChildViewById searches the descendants of view and returns null
            // when nothing matches, and the null checks rely on that.
            android.widget.TextView btnAddName = ViewBindings.findChildViewById(view, id);
            if (btnAddName == null) {
                break missingId;
            }
            id = R.id.btnUpdate;
            com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate = ViewBindings.findChildViewById(view, id);
            if (btnUpdate == null) {
                break missingId;
            }
            id = R.id.editBusinessType;
            android.widget.EditText editBusinessType = ViewBindings.findChildViewById(view, id);
            if (editBusinessType == null) {
                break missingId;
            }
            id = R.id.editDescription;
            android.widget.EditText editDescription = ViewBindings.findChildViewById(view, id);
            if (editDescription == null) {
                break missingId;
            }
            id = R.id.editTitle;
            android.widget.EditText editTitle = ViewBindings.findChildViewById(view, id);
            if (editTitle == null) {
                break missingId;
            }
            id = R.id.imgmenu;
            android.widget.ImageView imgmenu = ViewBindings.findChildViewById(view, id);
            if (imgmenu == null) {
                break missingId;
            }
            id = R.id.nestedScroll;
            androidx.core.widget.NestedScrollView nestedScroll = ViewBindings.findChildViewById(view, id);
            if (nestedScroll == null) {
                break missingId;
            }
            id = R.id.recyclerViewName;
            androidx.recyclerview.widget.RecyclerView recyclerViewName = ViewBindings.findChildViewById(view, id);
            if (recyclerViewName == null) {
                break missingId;
            }
            return new FragmentBasicInfoBinding((android.widget.RelativeLayout) view, btnAddName, btnUpdate, editBusinessType, editDescription, editTitle, imgmenu, nestedScroll, recyclerViewName);
        }
        // Example: if btnAddName is found but btnUpdate is not, the break leaves id at
        // R.id.btnUpdate. getResourceName turns that into a package-qualified name ending in
        // id/btnUpdate for the message. The six views after it in the order are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
