/*
 * Binds R.layout.activity_language: a continue button, back and share images, the lineTop and
 * relTop containers, and a title text. inflate builds the tree without attaching, adds it to the
 * parent if asked, then passes it to bind. bind finds the six children by ID and returns the
 * binding, or throws, naming the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.activity_language (language picker). */
public final class ActivityLanguageBinding implements ViewBinding {
    /**
     * Same root view that bind received; getRoot returns it.
     */
    public final android.widget.RelativeLayout root;
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnContinue;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgShare;
    public final android.widget.LinearLayout lineTop;
    public final android.widget.RelativeLayout relTop;
    public final android.widget.TextView txtTitle;

    public ActivityLanguageBinding(android.widget.RelativeLayout root, com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnContinue, android.widget.ImageView imgBack, android.widget.ImageView imgShare, android.widget.LinearLayout lineTop, android.widget.RelativeLayout relTop, android.widget.TextView txtTitle) {
        this.root = root;
        this.btnContinue = btnContinue;
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.lineTop = lineTop;
        this.relTop = relTop;
        this.txtTitle = txtTitle;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false here makes inflate return the new root rather than the parent, so bind receives
        // the layout's own root; the parent, if given, only shapes the layout params.
        View view = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            // Calls addView on parent, so attachToParent true requires a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityLanguageBinding bind(View view) {
        int id;
        // Every lookup writes its ID to id first; break skips the constructor and leaves id on the
        // view that was not found, which the throw after the block reports.
        missingId: {
            id = R.id.btnContinue;
            com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnContinue = ViewBindings.findChildViewById(view, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.imgBack;
            android.widget.ImageView imgBack = ViewBindings.findChildViewById(view, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.imgShare;
            android.widget.ImageView imgShare = ViewBindings.findChildViewById(view, id);
            if (imgShare == null) {
                break missingId;
            }
            id = R.id.lineTop;
            android.widget.LinearLayout lineTop = ViewBindings.findChildViewById(view, id);
            if (lineTop == null) {
                break missingId;
            }
            id = R.id.relTop;
            android.widget.RelativeLayout relTop = ViewBindings.findChildViewById(view, id);
            if (relTop == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            android.widget.TextView txtTitle = ViewBindings.findChildViewById(view, id);
            if (txtTitle == null) {
                break missingId;
            }
            // All six views exist at this point; the cast needs the root element to be a
            // RelativeLayout.
            return new ActivityLanguageBinding((android.widget.RelativeLayout) view, btnContinue, imgBack, imgShare, lineTop, relTop, txtTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
