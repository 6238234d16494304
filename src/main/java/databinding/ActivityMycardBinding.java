/*
 * Gives typed access to the views of the activity_mycard layout: the sync button, back image,
 * progress bar, list, no-data group and three RelativeLayout sections. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order. It either builds the binding or
 * throws, naming the first id it could not find. Every field is final, so the binding keeps
 * exactly the views found at bind time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.activity_mycard (my cards list). */
public final class ActivityMycardBinding implements ViewBinding {
    /**
     * Layout root, public here as well as through getRoot; both give the same instance that was
     * passed to the constructor.
     */
    public final android.widget.RelativeLayout root;
    public final com.google.android.material.button.MaterialButton btnSyncronization;
    public final android.widget.ImageView imgBack;
    public final android.widget.ProgressBar progress;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout relNoData;
    public final android.widget.RelativeLayout relNormal;
    public final android.widget.RelativeLayout relSignup;
    public final android.widget.RelativeLayout relTop;

    /**
     * Stores its arguments unchecked; only bind guarantees that none of the nine views is null, so
     * direct callers must supply them all.
     */
    public ActivityMycardBinding(android.widget.RelativeLayout root, com.google.android.material.button.MaterialButton btnSyncronization, android.widget.ImageView imgBack, android.widget.ProgressBar progress, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout relNoData, android.widget.RelativeLayout relNormal, android.widget.RelativeLayout relSignup, android.widget.RelativeLayout relTop) {
        this.root = root;
        this.btnSyncronization = btnSyncronization;
        this.imgBack = imgBack;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.relNoData = relNoData;
        this.relNormal = relNormal;
        this.relSignup = relSignup;
        this.relTop = relTop;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static ActivityMycardBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityMycardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. Otherwise LayoutInflater would
        // return the parent instead of the layout root that bind casts; the parent still supplies
        // layout params.
        View view = inflater.inflate(R.layout.activity_mycard, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, because
            // addView is called on it directly.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityMycardBinding bind(View view) {
        // Holds the id tried at each step, so after a break it names the first missing view; if
        // imgBack is absent, id is still R.id.imgBack when the throw runs.
        int id;
        missingId: {
            id = R.id.btnSyncronization;
            com.google.android.material.button.MaterialButton btnSyncronization = ViewBindings.findChildViewById(view, id);
            if (btnSyncronization == null) {
                break missingId;
            }
            id = R.id.imgBack;
            android.widget.ImageView imgBack = ViewBindings.findChildViewById(view, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.progress;
            android.widget.ProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress == null) {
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
            id = R.id.relNormal;
            android.widget.RelativeLayout relNormal = ViewBindings.findChildViewById(view, id);
            if (relNormal == null) {
                break missingId;
            }
            id = R.id.relSignup;
            android.widget.RelativeLayout relSignup = ViewBindings.findChildViewById(view, id);
            if (relSignup == null) {
                break missingId;
            }
            id = R.id.relTop;
            android.widget.RelativeLayout relTop = ViewBindings.findChildViewById(view, id);
            if (relTop == null) {
                break missingId;
            }
            // The cast requires the layout root to be a RelativeLayout; any other root type fails
            // here with ClassCastException.
            return new ActivityMycardBinding((android.widget.RelativeLayout) view, btnSyncronization, imgBack, progress, recyclerView, relNoData, relNormal, relSignup, relTop);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
