/*
 * Binds R.layout.activity_inquiry: a sync button, back, next and previous images, a progress bar,
 * a recycler list, and date, result and title text views. Inflating creates the tree detached and
 * attaches it only on request. bind then fetches the nine children in a fixed order and either
 * builds the binding or throws an exception naming the first child it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding for layout activity_inquiry.xml. */
public final class ActivityInquiryBinding implements ViewBinding {
    /**
     * Kept private; callers reach the root through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnSyncronization;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgNext;

    @NonNull
    public final ImageView imgPrevious;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtResult;

    @NonNull
    public final TextView txtTitle;

    /**
     * Stores the views as given, with no checks; use bind to get lookups that fail loudly on a
     * missing child.
     */
    public ActivityInquiryBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnSyncronization, @NonNull ImageView imgBack, @NonNull ImageView imgNext, @NonNull ImageView imgPrevious, @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView, @NonNull TextView txtDate, @NonNull TextView txtResult, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnSyncronization = btnSyncronization;
        this.imgBack = imgBack;
        this.imgNext = imgNext;
        this.imgPrevious = imgPrevious;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.txtDate = txtDate;
        this.txtResult = txtResult;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attaching off, so the inflated root gets no parent layout
        // params and addView is never called.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the new root itself; passing parent
        // still lets it build layout params matching that parent's type.
        View root = inflater.inflate(R.layout.activity_inquiry, parent, false);
        if (attachToParent) {
            // Needs a non-null parent: with attachToParent true and parent null, this addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInquiryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break carries the failing ID out of the
        // block. With imgNext and txtDate both absent, the search stops at imgNext and the message
        // names only R.id.imgNext.
        missingId: {
            id = R.id.btnSyncronization;
            MaterialButton btnSyncronization = ViewBindings.findChildViewById(rootView, id);
            if (btnSyncronization == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgNext;
            ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
            if (imgNext == null) {
                break missingId;
            }

            id = R.id.imgPrevious;
            ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
            if (imgPrevious == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtResult;
            TextView txtResult = ViewBindings.findChildViewById(rootView, id);
            if (txtResult == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after all nine views were found; the cast throws ClassCastException
            // unless the root element is a RelativeLayout.
            return new ActivityInquiryBinding((RelativeLayout) rootView, btnSyncronization, imgBack, imgNext, imgPrevious, progress, recyclerView, txtDate, txtResult, txtTitle);
        }
        // Resolves the numeric ID to its package:type/entry resource name to make the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
