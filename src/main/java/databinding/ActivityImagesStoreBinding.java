/*
 * Binds the image store layout, R.layout.activity_images_store: an upload button, a back image, a
 * progress bar, a recycler list, the relTop container, a Lottie animation view, the txtNodata
 * layout and the title. Callers inflate it or wrap an existing view with bind. bind looks up the
 * eight children in declaration order and returns a binding only when every one is present;
 * otherwise it throws, naming the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.activity_images_store (image store). */
public final class ActivityImagesStoreBinding implements ViewBinding {
    /**
     * Root passed to bind, returned unchanged by getRoot.
     */
    public final android.widget.RelativeLayout root;
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpload;
    public final android.widget.ImageView imgBack;
    public final android.widget.ProgressBar progress;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout relTop;
    /**
     * Typed as a LottieAnimationView; the view under R.id.txtLoti must be of that class, or the
     * assignment in bind throws ClassCastException.
     */
    public final com.airbnb.lottie.LottieAnimationView txtLoti;
    /**
     * A LinearLayout rather than a text view; the view under R.id.txtNodata must match that type.
     */
    public final android.widget.LinearLayout txtNodata;
    public final android.widget.TextView txtTitle;

    public ActivityImagesStoreBinding(android.widget.RelativeLayout root, com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpload, android.widget.ImageView imgBack, android.widget.ProgressBar progress, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout relTop, com.airbnb.lottie.LottieAnimationView txtLoti, android.widget.LinearLayout txtNodata, android.widget.TextView txtTitle) {
        this.root = root;
        this.btnUpload = btnUpload;
        this.imgBack = imgBack;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.relTop = relTop;
        this.txtLoti = txtLoti;
        this.txtNodata = txtNodata;
        this.txtTitle = txtTitle;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static ActivityImagesStoreBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityImagesStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root itself, which bind requires; the
        // parent only supplies layout params. addView below throws if attachToParent is true while
        // parent is null.
        View view = inflater.inflate(R.layout.activity_images_store, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityImagesStoreBinding bind(View view) {
        int id;
        // The labeled block lets every failed lookup share one throw: each step writes its ID into
        // id, and break leaves that value for the message. If recyclerView and txtTitle were both
        // absent, only R.id.recyclerView would be reported, since it is checked first.
        missingId: {
            id = R.id.btnUpload;
            com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnUpload = ViewBindings.findChildViewById(view, id);
            if (btnUpload == null) {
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
            id = R.id.relTop;
            android.widget.RelativeLayout relTop = ViewBindings.findChildViewById(view, id);
            if (relTop == null) {
                break missingId;
            }
            id = R.id.txtLoti;
            com.airbnb.lottie.LottieAnimationView txtLoti = ViewBindings.findChildViewById(view, id);
            if (txtLoti == null) {
                break missingId;
            }
            id = R.id.txtNodata;
            android.widget.LinearLayout txtNodata = ViewBindings.findChildViewById(view, id);
            if (txtNodata == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            android.widget.TextView txtTitle = ViewBindings.findChildViewById(view, id);
            if (txtTitle == null) {
                break missingId;
            }
            // Every lookup succeeded at this point; the root must be a RelativeLayout for this
            // cast to succeed.
            return new ActivityImagesStoreBinding((android.widget.RelativeLayout) view, btnUpload, imgBack, progress, recyclerView, relTop, txtLoti, txtNodata, txtTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
