/*
 * Holds the in-app browser layout's root RelativeLayout and its back image, progress bar and
 * WebView as final public fields. Callers get an instance from inflate, which inflates
 * R.layout.activity_browser and passes it to bind, or they call bind directly on a view they
 * already have. bind looks up each child by id and fails at once when one is absent.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

/** View binding of R.layout.activity_browser (in-app browser). */
public final class BrowserBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public final android.widget.ImageView imgBack;
    public final android.widget.ProgressBar progress;
    public final android.webkit.WebView webView;

    public BrowserBinding(android.widget.RelativeLayout root, android.widget.ImageView imgBack, android.widget.ProgressBar progress, android.webkit.WebView webView) {
        this.root = root;
        this.imgBack = imgBack;
        this.progress = progress;
        this.webView = webView;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static BrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. When attachToParent is true the view is
        // added to parent afterwards, so parent may be null only when attachToParent is false.
        View view = inflater.inflate(R.layout.activity_browser, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BrowserBinding bind(View view) {
        int id;
        // The labeled block sends every failed lookup to the single throw below. At that point id
        // still holds the id that was not found: a missing progress bar leaves id = R.id.progress
        // for the message.
        missingId: {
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
            id = R.id.web_view;
            android.webkit.WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }
            // The root view must itself be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new BrowserBinding((android.widget.RelativeLayout) view, imgBack, progress, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
