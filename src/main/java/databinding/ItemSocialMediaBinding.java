/*
 * Gives typed access to the four child views of the item_social_media layout: an input field with
 * its Material wrapper and two icons. inflate builds the layout and passes it to bind, which
 * resolves each view by id and wraps them under the RelativeLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/**
 * View binding for R.layout.item_social_media (written by hand in the shape view binding generates).
 */
public final class ItemSocialMediaBinding implements ViewBinding {
    /**
     * Root of the row; bind requires the inflated top element to be a RelativeLayout.
     */
    public final RelativeLayout root;
    /**
     * The Material edit field; its text is read through the usual EditText API.
     */
    public final TextInputEditText editLink;
    public final ImageView imgDelete;
    public final ImageView imgIcon;
    /**
     * The Material TextInputLayout container, held separately from the edit field so hint and
     * error state can be set on it.
     */
    public final TextInputLayout txtEdit;

    public ItemSocialMediaBinding(RelativeLayout root, TextInputEditText editLink, ImageView imgDelete, ImageView imgIcon, TextInputLayout txtEdit) {
        this.root = root;
        this.editLink = editLink;
        this.imgDelete = imgDelete;
        this.imgIcon = imgIcon;
        this.txtEdit = txtEdit;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ItemSocialMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, so the returned view is the row root, then attaches it only if asked;
     * attachToParent true needs a non-null parent.
     */
    public static ItemSocialMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_social_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is checked in turn and the first one missing ends binding. For example, with
     * imgDelete absent the message names imgDelete, even if txtEdit is missing too.
     */
    public static ItemSocialMediaBinding bind(View rootView) {
        int id = R.id.editLink;
        TextInputEditText editLink = ViewBindings.findChildViewById(rootView, id);
        if (editLink == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgDelete;
        ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
        if (imgDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgIcon;
        ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
        if (imgIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtEdit;
        TextInputLayout txtEdit = ViewBindings.findChildViewById(rootView, id);
        if (txtEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Casts to RelativeLayout; any other root type throws ClassCastException here, after all
        // child lookups have passed.
        return new ItemSocialMediaBinding((RelativeLayout) rootView, editLink, imgDelete, imgIcon, txtEdit);
    }
}
