/*
 * Binds the business address layout to typed fields: a map button, an update button and six text
 * inputs under a RelativeLayout root. inflate creates the tree and hands it to bind. bind looks up
 * the eight child IDs one after another and constructs the binding only when all are present. The
 * first missing ID ends the search with a NullPointerException that names it, so a binding never
 * exists with a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.fragment_business_address (business address tab). */
public final class FragmentBusinessAddressBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot hands back this same object.
     */
    public final android.widget.RelativeLayout root;
    public final com.google.android.material.button.MaterialButton btnOpenmap;
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate;
    public final android.widget.EditText editAddress;
    public final android.widget.EditText editCity;
    public final android.widget.EditText editCountry;
    public final android.widget.EditText editMap;
    public final android.widget.EditText editPincode;
    public final android.widget.EditText editState;

    /**
     * Only stores its arguments. Building through bind ensures each argument was found, while a
     * direct call accepts whatever it is given.
     */
    public FragmentBusinessAddressBinding(android.widget.RelativeLayout root, com.google.android.material.button.MaterialButton btnOpenmap, com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate, android.widget.EditText editAddress, android.widget.EditText editCity, android.widget.EditText editCountry, android.widget.EditText editMap, android.widget.EditText editPincode, android.widget.EditText editState) {
        this.root = root;
        this.btnOpenmap = btnOpenmap;
        this.btnUpdate = btnUpdate;
        this.editAddress = editAddress;
        this.editCity = editCity;
        this.editCountry = editCountry;
        this.editMap = editMap;
        this.editPincode = editPincode;
        this.editState = editState;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the root comes back detached,
     * without container layout parameters.
     */
    public static FragmentBusinessAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBusinessAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so view is always the layout's own root. The manual addView
        // then attaches it on request, which needs a non-null parent whenever attachToParent is
        // true.
        View view = inflater.inflate(R.layout.fragment_business_address, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentBusinessAddressBinding bind(View view) {
        int id;
        // Every failed check breaks out of this block to the one throw below it. Because id is
        // updated just before each lookup, the exception always names the view that was missing.
        missingId: {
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
            // editMap is bound as an EditText. If the layout declares this ID on another view
            // class, the assignment fails with a ClassCastException instead of a null return.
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
            return new FragmentBusinessAddressBinding((android.widget.RelativeLayout) view, btnOpenmap, btnUpdate, editAddress, editCity, editCountry, editMap, editPincode, editState);
        }
        // Example: with editCity absent, the loop of checks stops there and id equals
        // R.id.editCity. The message then ends in id/editCity, and editCountry through editState
        // are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
