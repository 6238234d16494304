/*
 * Binds the activity_save_card screen: a back icon, a RecyclerView and an empty-state container
 * under a RelativeLayout root. inflate creates the layout and calls bind. bind looks the three
 * views up inside a labeled block, so every missing-view case leaves through one shared throw.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.activity_save_card (saved cards). */
public final class SaveCardBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public final android.widget.ImageView imgBack;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout relNoData;

    public SaveCardBinding(android.widget.RelativeLayout root, android.widget.ImageView imgBack, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout relNoData) {
        this.root = root;
        this.imgBack = imgBack;
        this.recyclerView = recyclerView;
        this.relNoData = relNoData;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static SaveCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SaveCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and attached by hand only when asked, so it is the screen
        // root, not the parent, that reaches bind.
        View view = inflater.inflate(R.layout.activity_save_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * A lookup that returns null breaks out of the missingId block to the single throw below. Only
     * a run with all three views found reaches the return.
     */
    public static SaveCardBinding bind(View view) {
        // Declared outside the block so that, after a break, the throw can still read the id that
        // failed.
        int id;
        missingId: {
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
            id = R.id.relNoData;
            android.widget.LinearLayout relNoData = ViewBindings.findChildViewById(view, id);
            if (relNoData == null) {
                break missingId;
            }
            // Reached only when none of the three lookups returned null; the root must be a
            // RelativeLayout or the cast fails.
            return new SaveCardBinding((android.widget.RelativeLayout) view, imgBack, recyclerView, relNoData);
        }
        // For example, if recyclerView is missing, id still holds R.id.recyclerView, and the
        // message names it in package:id/recyclerView form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
