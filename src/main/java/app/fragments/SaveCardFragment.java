/*
 * Inflates the saved-card layout and checks only that it contains the btnAddPage view; if the
 * button is missing it throws a NullPointerException naming that resource, otherwise it returns
 * the inflated root.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

public final class SaveCardFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_savecard, container, false);
        if ((ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.btnAddPage) == null) {
            String resourceName = view.getResources().getResourceName(R.id.btnAddPage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to RelativeLayout, so the layout's top element must be one or a
        // ClassCastException follows.
        return (RelativeLayout) view;
    }
}
