/*
 * Binds the address editor layout, R.layout.activity_address: six edit fields, three buttons, the
 * back image, the nested scroll view, and the relTop container with its txtTitle text. inflate
 * creates the view tree detached, adds it to the parent only on request, then calls bind. bind
 * looks up all thirteen children in a fixed order before building the binding. The variant field
 * gets its value from its initializer, not from the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.activity_address (business address editor). */
public final class ActivityAddressBinding implements ViewBinding {
    /**
     * Root view passed to bind; getRoot returns this same reference.
     */
    public final android.widget.RelativeLayout root;
    public final com.google.android.material.button.MaterialButton btnGuid;
    public final com.google.android.material.button.MaterialButton btnOpenmap;
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate;
    public final android.widget.EditText editAddress;
    public final android.widget.EditText editCity;
    public final android.widget.EditText editCountry;
    public final android.widget.EditText editMap;
    public final android.widget.EditText editPincode;
    public final android.widget.EditText editState;
    public final android.widget.ImageView imgBack;
    public final androidx.core.widget.NestedScrollView nestedScroll;
    public final android.widget.RelativeLayout relTop;
    public final android.widget.TextView txtTitle;
    /** Read by ActivityAddress; always 0, as there is one layout. */
    public final int variant = 0;

    /**
     * Takes already-found views as they are; no null checks happen here, since those are done in
     * bind.
     */
    public ActivityAddressBinding(android.widget.RelativeLayout root, com.google.android.material.button.MaterialButton btnGuid, com.google.android.material.button.MaterialButton btnOpenmap, com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate, android.widget.EditText editAddress, android.widget.EditText editCity, android.widget.EditText editCountry, android.widget.EditText editMap, android.widget.EditText editPincode, android.widget.EditText editState, android.widget.ImageView imgBack, androidx.core.widget.NestedScrollView nestedScroll, android.widget.RelativeLayout relTop, android.widget.TextView txtTitle) {
        this.root = root;
        this.btnGuid = btnGuid;
        this.btnOpenmap = btnOpenmap;
        this.btnUpdate = btnUpdate;
        this.editAddress = editAddress;
        this.editCity = editCity;
        this.editCountry = editCountry;
        this.editMap = editMap;
        this.editPincode = editPincode;
        this.editState = editState;
        this.imgBack = imgBack;
        this.nestedScroll = nestedScroll;
        this.relTop = relTop;
        this.txtTitle = txtTitle;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static ActivityAddressBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching: the root gets no layout params from a parent, and the attach
        // branch below is skipped, so a null parent is allowed on this path.
        return inflate(inflater, null, false);
    }

    public static ActivityAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in this call so that the inflater returns the inflated root rather
        // than parent. Attaching, when asked for, is a separate addView call, which needs parent
        // to be non-null.
        View view = inflater.inflate(R.layout.activity_address, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityAddressBinding bind(View view) {
        // id is declared outside the labeled block so that its value survives a break and feeds
        // the error message below.
        int id;
        missingId: {
            // Each step first assigns id, then looks up the view; on a null result, break jumps
            // past the constructor call and leaves id on that step's ID. For example, if editMap
            // is absent, id holds R.id.editMap and the message carries that resource's full name.
            id = R.id.btnGuid;
            com.google.android.material.button.MaterialButton btnGuid = ViewBindings.findChildViewById(view, id);
            if (btnGuid == null) {
                break missingId;
            }
            id = R.id.btnOpenmap;
            com.google.android.material.button.MaterialButton btnOpenmap = ViewBindings.findChildViewById(view, id);
            if (btnOpenmap == null) {
                break missingId;
            }
            id = R.id.btnUpdate;
            com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate = ViewBindings.findChildViewById(view, id);
            if (btnUpdate == null) {
                break missingId;
            }
            id = R.id.editAddress;
            android.widget.EditText editAddress = ViewBindings.findChildViewById(view, id);
            if (editAddress == null) {
                break missingId;
            }
            id = R.id.editCity;
            android.widget.EditText editCity = ViewBindings.findChildViewById(view, id);
            if (editCity == null) {
                break missingId;
            }
            id = R.id.editCountry;
            android.widget.EditText editCountry = ViewBindings.findChildViewById(view, id);
            if (editCountry == null) {
                break missingId;
            }
            id = R.id.editMap;
            android.widget.EditText editMap = ViewBindings.findChildViewById(view, id);
            if (editMap == null) {
                break missingId;
            }
            id = R.id.editPincode;
            android.widget.EditText editPincode = ViewBindings.findChildViewById(view, id);
            if (editPincode == null) {
                break missingId;
            }
            id = R.id.editState;
            android.widget.EditText editState = ViewBindings.findChildViewById(view, id);
            if (editState == null) {
                break missingId;
            }
            id = R.id.imgBack;
            android.widget.ImageView imgBack = ViewBindings.findChildViewById(view, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.nestedScroll;
            androidx.core.widget.NestedScrollView nestedScroll = ViewBindings.findChildViewById(view, id);
            if (nestedScroll == null) {
                break missingId;
            }
            id = R.id.relTop;
            android.widget.RelativeLayout relTop = ViewBindings.findChildViewById(view, id);
            if (relTop == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            android.widget.TextView txtTitle = ViewBindings.findChildViewById(view, id);
            if (txtTitle == null) {
                break missingId;
            }
            // Reached only after all thirteen lookups succeed; the root must be a RelativeLayout,
            // or this cast throws ClassCastException.
            return new ActivityAddressBinding((android.widget.RelativeLayout) view, btnGuid, btnOpenmap, btnUpdate, editAddress, editCity, editCountry, editMap, editPincode, editState, imgBack, nestedScroll, relTop, txtTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the exception
        // names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
