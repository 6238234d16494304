/*
 * Binds an item_name_number row: a RelativeLayout root holding two TextInputEditText fields and a
 * MaterialButton. Either inflate overload ends in bind, which looks up editName, editNumber and
 * imgDelete in that order. bind throws NullPointerException carrying the resource name of the
 * first one missing, so callers get either a complete binding or an exception.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/**
 * View binding for R.layout.item_name_number (written by hand in the shape view binding generates).
 */
public final class ItemNameNumberBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextInputEditText editName;
    public final TextInputEditText editNumber;
    public final MaterialButton imgDelete;

    public ItemNameNumberBinding(RelativeLayout root, TextInputEditText editName, TextInputEditText editNumber, MaterialButton imgDelete) {
        this.root = root;
        this.editName = editName;
        this.editNumber = editNumber;
        this.imgDelete = imgDelete;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and no attaching; the caller is responsible for placing the
     * returned root.
     */
    public static ItemNameNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNameNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation. With attachToParent true it is added
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_name_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup fails fast. If editName is absent, editNumber and imgDelete are not searched at
     * all.
     */
    public static ItemNameNumberBinding bind(View rootView) {
        int id = R.id.editName;
        TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
        if (editName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.editNumber;
        TextInputEditText editNumber = ViewBindings.findChildViewById(rootView, id);
        if (editNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgDelete;
        MaterialButton imgDelete = ViewBindings.findChildViewById(rootView, id);
        if (imgDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a RelativeLayout, or the cast throws ClassCastException.
        return new ItemNameNumberBinding((RelativeLayout) rootView, editName, editNumber, imgDelete);
    }
}
