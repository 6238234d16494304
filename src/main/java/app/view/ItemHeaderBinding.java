/*
 * Holds the card, the two images and the caption of an item header, each assigned once by the
 * constructor.
 */
package app.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemHeaderBinding {
    public final TextView caption;
    public final CardView card;
    public final ImageView imgOption;
    public final ImageView imgArrow;

    /**
     * The first ImageView becomes imgArrow and the second becomes imgOption.
     */
    public ItemHeaderBinding(CardView cardView, ImageView imageView, ImageView imageView2, TextView textView) {
        // The fields are final, so a binding stays attached to the views it was built with.
        this.card = cardView;
        this.imgArrow = imageView;
        this.imgOption = imageView2;
        this.caption = textView;
    }
}
