/*
 * Gives typed access to the back image and the lineWhats row of R.layout.activity_abouts. Callers
 * either inflate through one of the inflate overloads or wrap an existing view with bind, and both
 * routes end in the same lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.activity_abouts (about screen). */
public final class AboutBinding implements ViewBinding {
    /**
     * Same object that was passed to bind; getRoot returns it.
     */
    public final android.widget.RelativeLayout root;
    public final android.widget.ImageView imgBack;
    public final android.widget.LinearLayout lineWhats;

    public AboutBinding(android.widget.RelativeLayout root, android.widget.ImageView imgBack, android.widget.LinearLayout lineWhats) {
        this.root = root;
        this.imgBack = imgBack;
        this.lineWhats = lineWhats;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_abouts, parent, false);
        // Calling this with attachToParent true and a null parent fails at addView with a
        // NullPointerException, so attaching needs a real parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AboutBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.imgBack;
            android.widget.ImageView imgBack = ViewBindings.findChildViewById(view, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.lineWhats;
            android.widget.LinearLayout lineWhats = ViewBindings.findChildViewById(view, id);
            if (lineWhats == null) {
                break missingId;
            }
            // Reached only when both lookups found a view; the root must be a RelativeLayout for
            // this cast to succeed.
            return new AboutBinding((android.widget.RelativeLayout) view, imgBack, lineWhats);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
