/*
 * Holds views from one of three layouts, and viewType records which constructor filled them: 2 for
 * the card form, 1 and 0 for the two relative-layout forms. Fields are typed by a shared base
 * class, so the concrete type behind a field such as divider or title depends on viewType. A
 * caller must check viewType before casting a field back to a narrower type.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ThreeLayoutViews {
    public final int viewType;
    public final ViewGroup root;
    public final LinearLayout details;
    public final TextView title;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final View divider;
    public final TextView subtitle;
    public final TextView footer;

    /**
     * In the card form, divider holds the fourth TextView argument, and title comes from the
     * third.
     */
    public ThreeLayoutViews(CardView cardView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.viewType = 2;
        this.root = cardView;
        this.imageLeft = imageView;
        this.imageRight = imageView2;
        this.details = linearLayout;
        this.subtitle = textView;
        this.footer = textView2;
        this.title = textView3;
        this.divider = textView4;
    }

    /**
     * Here divider holds a RecyclerView, and the first TextView becomes subtitle.
     */
    public ThreeLayoutViews(RelativeLayout relativeLayout, TextView textView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView2, TextView textView3) {
        this.viewType = 1;
        this.root = relativeLayout;
        this.subtitle = textView;
        this.imageLeft = imageView;
        this.imageRight = imageView2;
        this.details = linearLayout;
        this.divider = recyclerView;
        this.footer = textView2;
        this.title = textView3;
    }

    /**
     * title holds an ExtendedFloatingActionButton, which fits the TextView field because that
     * button class extends TextView; divider holds a RecyclerView.
     */
    public ThreeLayoutViews(RelativeLayout relativeLayout, LinearLayout linearLayout, ExtendedFloatingActionButton extendedFloatingActionButton, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.viewType = 0;
        this.root = relativeLayout;
        this.details = linearLayout;
        this.title = extendedFloatingActionButton;
        this.imageLeft = imageView;
        this.imageRight = imageView2;
        this.divider = recyclerView;
        this.subtitle = textView;
        this.footer = textView2;
    }
}
