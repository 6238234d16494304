/*
 * Binds the search field, the back image and the list of activity_country_code under a
 * RelativeLayout root. inflate creates the tree, adds it to the parent when asked, and passes it
 * to bind. bind looks up each child by ID and leaves the labelled block with the first ID not
 * found, so that ID can be named in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.activity_country_code (country code picker). */
public final class CountryCodeBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public final android.widget.EditText editSearch;
    public final android.widget.ImageView imgBack;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public CountryCodeBinding(android.widget.RelativeLayout root, android.widget.EditText editSearch, android.widget.ImageView imgBack, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.root = root;
        this.editSearch = editSearch;
        this.imgBack = imgBack;
        this.recyclerView = recyclerView;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static CountryCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false and adding afterwards keeps the returned root the
     * layout's own view; parent must be non-null when attachToParent is true.
     */
    public static CountryCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_country_code, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CountryCodeBinding bind(View view) {
        // Updated before each lookup, so after a break id is the first missing view; a missing
        // editSearch stops the search before imgBack is looked up.
        int id;
        missingId: {
            id = R.id.editSearch;
            android.widget.EditText editSearch = ViewBindings.findChildViewById(view, id);
            if (editSearch == null) {
                break missingId;
            }
            id = R.id.imgBack;
            android.widget.ImageView imgBack = ViewBindings.findChildViewById(view, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root cast to RelativeLayout throws ClassCastException if the layout's root is
            // another type.
            return new CountryCodeBinding((android.widget.RelativeLayout) view, editSearch, imgBack, recyclerView);
        }
        // The resource name of the missing ID is appended to the message to show which view was
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
