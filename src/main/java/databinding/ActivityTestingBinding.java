/*
 * Binds the activity_testing layout: two MaterialButtons, seven CardViews and a search
 * RelativeLayout, held in final fields. Callers use one of the inflate overloads, or bind on an
 * existing root, then pass getRoot to the activity as its content. bind resolves the ten children
 * in a fixed order inside a labelled block. On the first null it jumps to a throw naming that id;
 * otherwise it builds the binding in one step. Nothing here sets listeners; the CardViews and
 * buttons only become interactive once the caller wires them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.activity_testing (home dashboard). */
public final class ActivityTestingBinding implements ViewBinding {
    /**
     * Public, unlike most bindings here, and identical to what getRoot returns.
     */
    public final android.widget.RelativeLayout rootView;
    public final com.google.android.material.button.MaterialButton btnemailId;
    public final com.google.android.material.button.MaterialButton btnhelp;
    /**
     * Each CardView field must match an androidx CardView, or subclass, under the same id; the
     * assignment in bind casts and fails on another type.
     */
    public final androidx.cardview.widget.CardView lineAbouts;
    public final androidx.cardview.widget.CardView lineMyCard;
    public final androidx.cardview.widget.CardView lineNewCard;
    public final androidx.cardview.widget.CardView linePolicy;
    public final androidx.cardview.widget.CardView lineRateus;
    public final androidx.cardview.widget.CardView lineSaveCard;
    public final androidx.cardview.widget.CardView lineSetting;
    /**
     * The only RelativeLayout child that bind requires besides the root itself.
     */
    public final android.widget.RelativeLayout relSearch;

    /**
     * Assigns all eleven references unchecked; only bind guarantees they are non-null.
     */
    public ActivityTestingBinding(android.widget.RelativeLayout rootView, com.google.android.material.button.MaterialButton btnemailId, com.google.android.material.button.MaterialButton btnhelp, androidx.cardview.widget.CardView lineAbouts, androidx.cardview.widget.CardView lineMyCard, androidx.cardview.widget.CardView lineNewCard, androidx.cardview.widget.CardView linePolicy, androidx.cardview.widget.CardView lineRateus, androidx.cardview.widget.CardView lineSaveCard, androidx.cardview.widget.CardView lineSetting, android.widget.RelativeLayout relSearch) {
        this.rootView = rootView;
        this.btnemailId = btnemailId;
        this.btnhelp = btnhelp;
        this.lineAbouts = lineAbouts;
        this.lineMyCard = lineMyCard;
        this.lineNewCard = lineNewCard;
        this.linePolicy = linePolicy;
        this.lineRateus = lineRateus;
        this.lineSaveCard = lineSaveCard;
        this.lineSetting = lineSetting;
        this.relSearch = relSearch;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityTestingBinding inflate(LayoutInflater inflater) {
        // Inflates with no container, so the root carries no parent layout params and is
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityTestingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps view as the layout root; with true, LayoutInflater would return
        // parent and the RelativeLayout cast in bind would not apply.
        View view = inflater.inflate(R.layout.activity_testing, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityTestingBinding bind(View view) {
        // Tracks the current lookup, so the error message names the first child not found.
        int id;
        missingId: {
            // Lookups follow field order. With lineRateus and relSearch both missing, the message
            // names lineRateus, because the search ends there.
            id = R.id.btnemailId;
            com.google.android.material.button.MaterialButton btnemailId = ViewBindings.findChildViewById(view, id);
            if (btnemailId == null) {
                break missingId;
            }
            id = R.id.btnhelp;
            com.google.android.material.button.MaterialButton btnhelp = ViewBindings.findChildViewById(view, id);
            if (btnhelp == null) {
                break missingId;
            }
            id = R.id.lineAbouts;
            androidx.cardview.widget.CardView lineAbouts = ViewBindings.findChildViewById(view, id);
            if (lineAbouts == null) {
                break missingId;
            }
            id = R.id.lineMyCard;
            androidx.cardview.widget.CardView lineMyCard = ViewBindings.findChildViewById(view, id);
            if (lineMyCard == null) {
                break missingId;
            }
            id = R.id.lineNewCard;
            androidx.cardview.widget.CardView lineNewCard = ViewBindings.findChildViewById(view, id);
            if (lineNewCard == null) {
                break missingId;
            }
            id = R.id.linePolicy;
            androidx.cardview.widget.CardView linePolicy = ViewBindings.findChildViewById(view, id);
            if (linePolicy == null) {
                break missingId;
            }
            id = R.id.lineRateus;
            androidx.cardview.widget.CardView lineRateus = ViewBindings.findChildViewById(view, id);
            if (lineRateus == null) {
                break missingId;
            }
            id = R.id.lineSaveCard;
            androidx.cardview.widget.CardView lineSaveCard = ViewBindings.findChildViewById(view, id);
            if (lineSaveCard == null) {
                break missingId;
            }
            id = R.id.lineSetting;
            androidx.cardview.widget.CardView lineSetting = ViewBindings.findChildViewById(view, id);
            if (lineSetting == null) {
                break missingId;
            }
            id = R.id.relSearch;
            android.widget.RelativeLayout relSearch = ViewBindings.findChildViewById(view, id);
            if (relSearch == null) {
                break missingId;
            }
            // Runs only when all ten lookups found a view; the root must be a RelativeLayout or
            // this cast throws.
            return new ActivityTestingBinding((android.widget.RelativeLayout) view, btnemailId, btnhelp, lineAbouts, lineMyCard, lineNewCard, linePolicy, lineRateus, lineSaveCard, lineSetting, relSearch);
        }
        // Reached only through a break; the exception text carries the resource name of the id
        // that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
