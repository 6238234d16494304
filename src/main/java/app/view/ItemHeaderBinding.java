package app.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemHeaderBinding {
    public final TextView caption;
    public final CardView card;
    public final ImageView imageBottom;
    public final ImageView imageTop;

    /**
     * The first ImageView becomes imageTop and the second becomes imageBottom.
     */
    public ItemHeaderBinding(CardView cardView, ImageView imageView, ImageView imageView2, TextView textView) {
        this.card = cardView;
        this.imageTop = imageView;
        this.imageBottom = imageView2;
        this.caption = textView;
    }
}
