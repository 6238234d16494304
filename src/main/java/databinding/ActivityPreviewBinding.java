/*
 * Exposes the views of the activity_preview layout as final fields: two buttons, four CardViews, a
 * profile image, three LinearLayouts, five RecyclerViews and three TextViews. Callers inflate
 * through either overload or bind an existing view, then use getRoot as the screen content. bind
 * looks up all eighteen children by id in the same order as the fields are declared. If any lookup
 * returns null, control leaves the labelled block, and the thrown NullPointerException names that
 * first missing id. The five RecyclerViews are only located here; adapters and layout managers
 * have to be set by the caller before they show anything.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding for layout activity_preview.xml. */
public final class ActivityPreviewBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot; it is the view handed to bind and cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnAddContact;

    @NonNull
    public final MaterialButton btnSaveCard;

    /**
     * CardView fields are typed as androidx CardView, so the matching views in the layout must be
     * that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final CardView cardColor;

    @NonNull
    public final CardView cardContact;

    @NonNull
    public final CardView cardImg;

    @NonNull
    public final CardView cardSocialMedia;

    /**
     * A plain ImageView reference; loading an image into it is up to the caller.
     */
    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final LinearLayout lineAddress;

    @NonNull
    public final LinearLayout lineHeader;

    @NonNull
    public final LinearLayout lineMain;

    /**
     * Each RecyclerView field is a bare reference; without an adapter and layout manager set by
     * the caller it renders nothing.
     */
    @NonNull
    public final RecyclerView recyecleEmail;

    @NonNull
    public final RecyclerView recyecleHeader;

    @NonNull
    public final RecyclerView recyecleName;

    @NonNull
    public final RecyclerView recyecleViewSocial;

    @NonNull
    public final RecyclerView recyecleWhatapp;

    /**
     * Text views are bound only; their text comes from the layout until a caller sets it.
     */
    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtTitle;

    /**
     * Stores all nineteen references as passed, with no null check. Calling it directly skips the
     * guarantee that bind gives.
     */
    public ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAddContact, @NonNull MaterialButton btnSaveCard, @NonNull CardView cardColor, @NonNull CardView cardContact, @NonNull CardView cardImg, @NonNull CardView cardSocialMedia, @NonNull ImageView imgProfile, @NonNull LinearLayout lineAddress, @NonNull LinearLayout lineHeader, @NonNull LinearLayout lineMain, @NonNull RecyclerView recyecleEmail, @NonNull RecyclerView recyecleHeader, @NonNull RecyclerView recyecleName, @NonNull RecyclerView recyecleViewSocial, @NonNull RecyclerView recyecleWhatapp, @NonNull TextView txtAddress, @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnAddContact = btnAddContact;
        this.btnSaveCard = btnSaveCard;
        this.cardColor = cardColor;
        this.cardContact = cardContact;
        this.cardImg = cardImg;
        this.cardSocialMedia = cardSocialMedia;
        this.imgProfile = imgProfile;
        this.lineAddress = lineAddress;
        this.lineHeader = lineHeader;
        this.lineMain = lineMain;
        this.recyecleEmail = recyecleEmail;
        this.recyecleHeader = recyecleHeader;
        this.recyecleName = recyecleName;
        this.recyecleViewSocial = recyecleViewSocial;
        this.recyecleWhatapp = recyecleWhatapp;
        this.txtAddress = txtAddress;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the layout's own top view; with true,
        // LayoutInflater would return parent instead, and the RelativeLayout cast in bind would
        // break.
        View root = inflater.inflate(R.layout.activity_preview, parent, false);
        if (attachToParent) {
            // Attaching is done here instead; parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can name the view that was not found.
        int id;
        missingId: {
            // The order of these blocks fixes which id is reported. If cardImg and txtTitle were
            // both absent, the message names cardImg, because the search stops there.
            id = R.id.btnAddContact;
            MaterialButton btnAddContact = ViewBindings.findChildViewById(rootView, id);
            if (btnAddContact == null) {
                break missingId;
            }

            id = R.id.btnSaveCard;
            MaterialButton btnSaveCard = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveCard == null) {
                break missingId;
            }

            id = R.id.cardColor;
            // The generic return of findChildViewById is cast to CardView on assignment, so a view
            // of another type under this id raises ClassCastException rather than the missing-view
            // error.
            CardView cardColor = ViewBindings.findChildViewById(rootView, id);
            if (cardColor == null) {
                break missingId;
            }

            id = R.id.cardContact;
            CardView cardContact = ViewBindings.findChildViewById(rootView, id);
            if (cardContact == null) {
                break missingId;
            }

            id = R.id.cardImg;
            CardView cardImg = ViewBindings.findChildViewById(rootView, id);
            if (cardImg == null) {
                break missingId;
            }

            id = R.id.cardSocialMedia;
            CardView cardSocialMedia = ViewBindings.findChildViewById(rootView, id);
            if (cardSocialMedia == null) {
                break missingId;
            }

            id = R.id.imgProfile;
            ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.lineAddress;
            LinearLayout lineAddress = ViewBindings.findChildViewById(rootView, id);
            if (lineAddress == null) {
                break missingId;
            }

            id = R.id.lineHeader;
            LinearLayout lineHeader = ViewBindings.findChildViewById(rootView, id);
            if (lineHeader == null) {
                break missingId;
            }

            id = R.id.lineMain;
            LinearLayout lineMain = ViewBindings.findChildViewById(rootView, id);
            if (lineMain == null) {
                break missingId;
            }

            id = R.id.recyecleEmail;
            // From here five RecyclerView lookups follow; each must find a RecyclerView, or a
            // subclass, under its id.
            RecyclerView recyecleEmail = ViewBindings.findChildViewById(rootView, id);
            if (recyecleEmail == null) {
                break missingId;
            }

            id = R.id.recyecleHeader;
            RecyclerView recyecleHeader = ViewBindings.findChildViewById(rootView, id);
            if (recyecleHeader == null) {
                break missingId;
            }

            id = R.id.recyecleName;
            RecyclerView recyecleName = ViewBindings.findChildViewById(rootView, id);
            if (recyecleName == null) {
                break missingId;
            }

            id = R.id.recyecleViewSocial;
            RecyclerView recyecleViewSocial = ViewBindings.findChildViewById(rootView, id);
            if (recyecleViewSocial == null) {
                break missingId;
            }

            id = R.id.recyecleWhatapp;
            RecyclerView recyecleWhatapp = ViewBindings.findChildViewById(rootView, id);
            if (recyecleWhatapp == null) {
                break missingId;
            }

            id = R.id.txtAddress;
            TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null; the root cast still
            // requires a RelativeLayout at the top of the layout.
            return new ActivityPreviewBinding((RelativeLayout) rootView, btnAddContact, btnSaveCard, cardColor, cardContact, cardImg, cardSocialMedia, imgProfile, lineAddress, lineHeader, lineMain, recyecleEmail, recyecleHeader, recyecleName, recyecleViewSocial, recyecleWhatapp, txtAddress, txtDescription, txtTitle);
        }
        // Only a break reaches this; getResourceName renders the int id as its full resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
