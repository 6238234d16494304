/*
 * Shows the about screen. onCreate inflates the layout and requires the back image and the line
 * view. It wraps them in an AboutBinding, makes the root the content view and attaches a click
 * listener to each of the two views. If either view is missing, creation stops with a
 * NullPointerException that names that view's resource.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;

import app.listeners.ClickHandler;
import app.listeners.MultiActionListener;

import databinding.AboutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityAbouts extends AppCompatActivity {
    public AboutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_abouts, null, false);
        // id always holds the view being looked up at that moment. For example, if imgBack is
        // found but lineWhats is not, id is left at R.id.lineWhats and the exception at the end
        // names lineWhats.
        int id = R.id.imgBack;
        ImageView imgBack = (ImageView)ViewBindings.findChildViewById(view, R.id.imgBack);
        if (imgBack != null) {
            id = R.id.lineWhats;
            LinearLayout lineWhats = (LinearLayout)ViewBindings.findChildViewById(view, R.id.lineWhats);
            if (lineWhats != null) {
                // The layout's root must be a RelativeLayout; any other root type makes this cast
                // throw.
                RelativeLayout relLayout = (RelativeLayout)view;
                this.binding = new AboutBinding(relLayout, imgBack, lineWhats);
                this.setContentView(relLayout);
                AboutBinding aboutBinding = this.binding;
                if (aboutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    aboutBinding.imgBack.setOnClickListener(new MultiActionListener(4, this));
                    aboutBinding = this.binding;
                    if (aboutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        aboutBinding.lineWhats.setOnClickListener(new ClickHandler(3, this));
                        return;
                    }
                }
            }
        }

        // Reached only when a lookup returned null; a successful creation returns before this
        // point.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
