/*
 * Binds one inflated card-info editing layout to typed fields. inflate builds the tree from
 * R.layout.activity_basic_info and passes the root to bind. bind looks up seven child views by id,
 * from btnUpdate through nestedScroll, and gives them with the root to the constructor. A missing
 * id ends the lookups with a NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.activity_basic_info (card name, description and business type editor). */
public final class BasicInfoBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    /**
     * Typed as the Material library's ExtendedFloatingActionButton, so bind's lookup fails with
     * ClassCastException if the view under this id is of another class.
     */
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate;
    public final android.widget.EditText editBusinessType;
    public final android.widget.EditText editDescription;
    public final android.widget.EditText editTitle;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgmenu;
    /**
     * Declared as a plain android.widget.ScrollView; the layout's view under this id must be a
     * ScrollView or a subclass of it for the cast in bind to pass.
     */
    public final android.widget.ScrollView nestedScroll;

    /**
     * Stores the arguments as given without null checks. Every view's presence is checked in bind
     * before this is called.
     */
    public BasicInfoBinding(android.widget.RelativeLayout root, com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate, android.widget.EditText editBusinessType, android.widget.EditText editDescription, android.widget.EditText editTitle, android.widget.ImageView imgBack, android.widget.ImageView imgmenu, android.widget.ScrollView nestedScroll) {
        this.root = root;
        this.btnUpdate = btnUpdate;
        this.editBusinessType = editBusinessType;
        this.editDescription = editDescription;
        this.editTitle = editTitle;
        this.imgBack = imgBack;
        this.imgmenu = imgmenu;
        this.nestedScroll = nestedScroll;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static BasicInfoBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and false, so the returned root is detached and carries no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static BasicInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below rather than to the inflater. attachToParent true with
        // a null parent throws a NullPointerException there.
        View view = inflater.inflate(R.layout.activity_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BasicInfoBinding bind(View view) {
        int id;
        // id is set before every lookup, so on a break it holds the id that failed. For example,
        // if editTitle is missing, the message names editTitle, while btnUpdate, editBusinessType
        // and editDescription were already found and are discarded.
        missingId: {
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
            id = R.id.imgBack;
            android.widget.ImageView imgBack = ViewBindings.findChildViewById(view, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.imgmenu;
            android.widget.ImageView imgmenu = ViewBindings.findChildViewById(view, id);
            if (imgmenu == null) {
                break missingId;
            }
            id = R.id.nestedScroll;
            android.widget.ScrollView nestedScroll = ViewBindings.findChildViewById(view, id);
            if (nestedScroll == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeed; the given view must be a RelativeLayout
            // or the cast throws.
            return new BasicInfoBinding((android.widget.RelativeLayout) view, btnUpdate, editBusinessType, editDescription, editTitle, imgBack, imgmenu, nestedScroll);
        }
        // Only a break from the block above reaches here, so the first missing view in lookup
        // order is the one reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
