/*
 * Shows image rows whose icons Glide loads from each pair's first value, with a next button that
 * appears only after its image has loaded. onBindViewHolder hides the button and starts the load.
 * ImageLoadListener then hides the progress bar and reveals the button unless hideNext is set, and
 * ImageClickListener sends the row's pair to onImageClick on tap.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;


import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityImagesStore;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ImageDeleteRequestHandler;
import android.view.LayoutInflater;

import databinding.ItemImagesBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Pair<String, String>> images;
    public final Activity activity;
    /**
     * Invoked with the tapped row's pair; it may be null, in which case ImageClickListener ignores
     * taps.
     */
    public final Function1<? super Pair<String, String>, Unit> onImageClick;
    /**
     * Starts false; when true, ImageLoadListener keeps the next button hidden after loads. Rows
     * already shown keep their button state until they are rebound.
     */
    public boolean hideNext;

    public ImagesAdapter(ActivityImagesStore activity, ArrayList images, ImageDeleteRequestHandler onImageClick) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.images = images;
        this.onImageClick = onImageClick;
    }

    @Override
    public final int getItemCount() {
        return images.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_images, parent, false);
        // i tracks the id being looked up, so the single throw names the first view that
        // item_images lacks. The root view must be a CardView.
        int i = R.id.btnNext;
        RelativeLayout btnNext = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (btnNext != null) {
            i = R.id.imgIcon;
            ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imgIcon != null) {
                i = R.id.progress;
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, i);
                if (progress != null) {
                    CardView root = (CardView) view;
                    ItemImagesBinding binding = new ItemImagesBinding(root, btnNext, imgIcon, progress);
                    return new ImageViewHolder(binding);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ImageViewHolder holder = (ImageViewHolder)vh;
        ItemImagesBinding binding = holder.binding;
        RelativeLayout nextView = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(nextView, "holder.binding.btnNext");
        // Hidden at each bind so that a recycled holder never shows the button before its new
        // image is ready.
        nextView.setVisibility(View.GONE);

        // The listener needs both the holder, for its views, and this adapter, for hideNext.
        com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(this.images.get(position).getFirst()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop().listener(new ImageLoadListener(vh, this)).into(binding.imgIcon);

        // The position is fixed when the row is bound, so the click reads whichever entry sits at
        // that index in images at tap time.
        binding.btnNext.setOnClickListener(new ImageClickListener(this, position));
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ItemImagesBinding binding;

        public ImageViewHolder(ItemImagesBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
