/*
 * Binds the seven child views of activity_name_number under its RelativeLayout root. inflate
 * builds the view tree without attaching it, adds it to the parent when asked, and then calls
 * bind. bind looks up each required child by ID in field order. If a child is absent, control
 * leaves the labelled block with that ID and a NullPointerException names the missing resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.activity_name_number (names/numbers, e-mails, WhatsApp numbers and social links of a card). */
public final class ActivityNameNumberBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public final android.widget.LinearLayout btnAddName;
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgLogo;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewName;
    public final android.widget.TextView txtNoData;
    public final android.widget.TextView txtTitle;

    public ActivityNameNumberBinding(android.widget.RelativeLayout root, android.widget.LinearLayout btnAddName, com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate, android.widget.ImageView imgBack, android.widget.ImageView imgLogo, androidx.recyclerview.widget.RecyclerView recyclerViewName, android.widget.TextView txtNoData, android.widget.TextView txtTitle) {
        this.root = root;
        this.btnAddName = btnAddName;
        this.btnUpdate = btnUpdate;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.recyclerViewName = recyclerViewName;
        this.txtNoData = txtNoData;
        this.txtTitle = txtTitle;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the returned root is not attached to anything.
     */
    public static ActivityNameNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the view afterwards, so bind always receives the
     * inflated layout's own root and not the parent. parent must be non-null when attachToParent
     * is true.
     */
    public static ActivityNameNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_name_number, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityNameNumberBinding bind(View view) {
        // id always holds the ID being looked up, so after a break it names the first missing
        // view; no later lookup runs.
        int id;
        missingId: {
            id = R.id.btnAddName;
            android.widget.LinearLayout btnAddName = ViewBindings.findChildViewById(view, id);
            if (btnAddName == null) {
                break missingId;
            }
            id = R.id.btnUpdate;
            com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpdate = ViewBindings.findChildViewById(view, id);
            if (btnUpdate == null) {
                break missingId;
            }
            id = R.id.imgBack;
            android.widget.ImageView imgBack = ViewBindings.findChildViewById(view, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.imgLogo;
            android.widget.ImageView imgLogo = ViewBindings.findChildViewById(view, id);
            if (imgLogo == null) {
                break missingId;
            }
            id = R.id.recyclerViewName;
            androidx.recyclerview.widget.RecyclerView recyclerViewName = ViewBindings.findChildViewById(view, id);
            if (recyclerViewName == null) {
                break missingId;
            }
            id = R.id.txtNoData;
            android.widget.TextView txtNoData = ViewBindings.findChildViewById(view, id);
            if (txtNoData == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            android.widget.TextView txtTitle = ViewBindings.findChildViewById(view, id);
            if (txtTitle == null) {
                break missingId;
            }
            // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
            // another type.
            return new ActivityNameNumberBinding((android.widget.RelativeLayout) view, btnAddName, btnUpdate, imgBack, imgLogo, recyclerViewName, txtNoData, txtTitle);
        }
        // For example, if only btnUpdate is absent, the message carries the resource name of
        // R.id.btnUpdate.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
