/*
 * Binds activity_social, a screen with two LinearLayout sections (relFirst and relSecond), each
 * paired with its own back icon, plus an add button, a value field, a category list, an icon and a
 * name label. inflate creates the layout and passes the root to bind. bind resolves nine views in
 * order inside a labeled block, and every miss falls through to one shared exception. The
 * annotations mark each stored view as non-null; bind is the path that makes this true.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding for layout activity_social.xml. */
public final class SocialBinding implements ViewBinding {
    /**
     * Kept private, unlike the child views, and exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final EditText editValue;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgBackSecond;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final RecyclerView recyclerViewCategory;

    @NonNull
    public final LinearLayout relFirst;

    @NonNull
    public final LinearLayout relSecond;

    @NonNull
    public final TextView txtName;

    public SocialBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd, @NonNull EditText editValue, @NonNull ImageView imgBack, @NonNull ImageView imgBackSecond, @NonNull ImageView imgIcon, @NonNull RecyclerView recyclerViewCategory, @NonNull LinearLayout relFirst, @NonNull LinearLayout relSecond, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.editValue = editValue;
        this.imgBack = imgBack;
        this.imgBackSecond = imgBackSecond;
        this.imgIcon = imgIcon;
        this.recyclerViewCategory = recyclerViewCategory;
        this.relFirst = relFirst;
        this.relSecond = relSecond;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's XML layout params are not applied and nothing is attached.
     */
    @NonNull
    public static SocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the screen root, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.activity_social, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the nine ids in field order; the first lookup that returns null breaks out of
     * missingId. For example, if relFirst and txtName are both missing, only relFirst is reported.
     */
    @NonNull
    public static SocialBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failing id is still available after a break.
        int id;
        missingId: {
            id = R.id.btnAdd;
            MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.editValue;
            EditText editValue = ViewBindings.findChildViewById(rootView, id);
            if (editValue == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgBackSecond;
            ImageView imgBackSecond = ViewBindings.findChildViewById(rootView, id);
            if (imgBackSecond == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.recyclerViewCategory;
            RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCategory == null) {
                break missingId;
            }

            id = R.id.relFirst;
            LinearLayout relFirst = ViewBindings.findChildViewById(rootView, id);
            if (relFirst == null) {
                break missingId;
            }

            id = R.id.relSecond;
            LinearLayout relSecond = ViewBindings.findChildViewById(rootView, id);
            if (relSecond == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // Only reached when all nine lookups returned views; the root must be a RelativeLayout
            // or the cast throws.
            return new SocialBinding((RelativeLayout) rootView, btnAdd, editValue, imgBack, imgBackSecond, imgIcon, recyclerViewCategory, relFirst, relSecond, txtName);
        }
        // getResourceName turns the numeric id back into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
