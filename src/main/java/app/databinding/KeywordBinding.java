/*
 * Binds the fragment_keyword layout to typed fields: a scroll container, two lists, two
 * empty-state texts, an add button and a label. inflate creates the views and defers to bind. bind
 * requires every one of the seven children and throws for the first that is missing, so callers
 * may use any field without a null check.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.fragment_keyword (contact information tab). */
public final class KeywordBinding implements ViewBinding {
    /**
     * The root is a LinearLayout. nestedScroll is a separate child found by id, not the root.
     */
    public final android.widget.LinearLayout root;
    public final android.widget.TextView btnAddEmail;
    public final androidx.core.widget.NestedScrollView nestedScroll;
    public final android.widget.TextView noDataEmailId;
    public final android.widget.TextView noDataWhatsApp;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewEmailId;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewWhat;
    public final android.widget.TextView txtWhatsapp;

    public KeywordBinding(android.widget.LinearLayout root, android.widget.TextView btnAddEmail, androidx.core.widget.NestedScrollView nestedScroll, android.widget.TextView noDataEmailId, android.widget.TextView noDataWhatsApp, androidx.recyclerview.widget.RecyclerView recyclerViewEmailId, androidx.recyclerview.widget.RecyclerView recyclerViewWhat, android.widget.TextView txtWhatsapp) {
        this.root = root;
        this.btnAddEmail = btnAddEmail;
        this.nestedScroll = nestedScroll;
        this.noDataEmailId = noDataEmailId;
        this.noDataWhatsApp = noDataWhatsApp;
        this.recyclerViewEmailId = recyclerViewEmailId;
        this.recyclerViewWhat = recyclerViewWhat;
        this.txtWhatsapp = txtWhatsapp;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static KeywordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout name and the class name differ; the layout inflated here is
        // R.layout.fragment_keyword, and bind expects its ids.
        View view = inflater.inflate(R.layout.fragment_keyword, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup stores its id before searching, so the throw below can always name the view that
     * failed, whichever of the seven it was.
     */
    public static KeywordBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.btnAddEmail;
            android.widget.TextView btnAddEmail = ViewBindings.findChildViewById(view, id);
            if (btnAddEmail == null) {
                break missingId;
            }
            id = R.id.nestedScroll;
            // The NestedScrollView is looked up like any other child. The email and WhatsApp lists
            // may sit inside it, since the search covers the whole subtree below the root.
            androidx.core.widget.NestedScrollView nestedScroll = ViewBindings.findChildViewById(view, id);
            if (nestedScroll == null) {
                break missingId;
            }
            id = R.id.noDataEmailId;
            android.widget.TextView noDataEmailId = ViewBindings.findChildViewById(view, id);
            if (noDataEmailId == null) {
                break missingId;
            }
            id = R.id.noDataWhatsApp;
            android.widget.TextView noDataWhatsApp = ViewBindings.findChildViewById(view, id);
            if (noDataWhatsApp == null) {
                break missingId;
            }
            id = R.id.recyclerViewEmailId;
            // The two RecyclerViews come back unconfigured; adapter and layout manager are left to
            // the code that uses this binding.
            androidx.recyclerview.widget.RecyclerView recyclerViewEmailId = ViewBindings.findChildViewById(view, id);
            if (recyclerViewEmailId == null) {
                break missingId;
            }
            id = R.id.recyclerViewWhat;
            androidx.recyclerview.widget.RecyclerView recyclerViewWhat = ViewBindings.findChildViewById(view, id);
            if (recyclerViewWhat == null) {
                break missingId;
            }
            id = R.id.txtWhatsapp;
            android.widget.TextView txtWhatsapp = ViewBindings.findChildViewById(view, id);
            if (txtWhatsapp == null) {
                break missingId;
            }
            // All seven children were found. Only a root that is not a LinearLayout can still
            // fail, with ClassCastException.
            return new KeywordBinding((android.widget.LinearLayout) view, btnAddEmail, nestedScroll, noDataEmailId, noDataWhatsApp, recyclerViewEmailId, recyclerViewWhat, txtWhatsapp);
        }
        // Runs only after a break. For example, if noDataWhatsApp is missing, the first three
        // lookups succeed, id becomes R.id.noDataWhatsApp, and that name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
