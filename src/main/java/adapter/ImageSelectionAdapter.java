/*
 * Shows image rows, each with its pair's first value loaded by Glide into the row icon. The row
 * matching selectedUrl gets the tick and hides its next button. Every other row shows the next
 * button, wired to ImageSelectClickListener, which passes that row's pair to onImageSelect.
 * ImageSelectionLoadListener hides each row's progress bar once its load ends, whether it succeeds
 * or fails.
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

import app.listeners.ClickRouter;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityImagesStore;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ImagePathResultHandler;
import android.view.LayoutInflater;

import databinding.ItemImagesSelectionBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Image picker that marks the entry whose first value equals selectedUrl. selectedUrl starts empty, so
 * nothing is ticked until it is set.
 */
public final class ImageSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Backing list, held as passed in with no null check, so a null list fails on the first
    * getItemCount call.
    */
   public List<Pair<String, String>> images;
   /**
    * Kept for its application context, which the Glide requests use.
    */
   public final Activity activity;
   public final Function1<? super Pair<String, String>, Unit> onImageSelect;
   /**
    * Compared by equality with each pair's first value on bind; after it changes, rows show the
    * new mark only once they are rebound.
    */
   public String selectedUrl;

   public ImageSelectionAdapter(ActivityImagesStore activity, ArrayList images, ImagePathResultHandler onImageSelect) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
      this.images = images;
      this.onImageSelect = onImageSelect;
      this. selectedUrl = "";
   }

   @Override
   public final int getItemCount() {
      return images.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_images_selection, parent, false);
      // i always holds the id currently being looked up, so the single throw below names the first
      // view missing from the layout.
      int i = R.id.btnNext;
      RelativeLayout btnNext = (RelativeLayout)ViewBindings.findChildViewById(view, i);
      if (btnNext != null) {
         i = R.id.imgIcon;
         ImageView imgIcon = (ImageView)ViewBindings.findChildViewById(view, i);
         if (imgIcon != null) {
            i = R.id.imgTick;
            RelativeLayout imgTick = (RelativeLayout)ViewBindings.findChildViewById(view, i);
            if (imgTick != null) {
               i = R.id.progress;
               ProgressBar progress = (ProgressBar)ViewBindings.findChildViewById(view, i);
               if (progress != null) {
                  CardView root = (CardView)view;
                  ItemImagesSelectionBinding binding = new ItemImagesSelectionBinding(root, btnNext, imgIcon, imgTick, progress);
                  return new ImageSelectionAdapter.ImageSelectionViewHolder(binding);
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
      ImageSelectionAdapter.ImageSelectionViewHolder holder = (ImageSelectionAdapter.ImageSelectionViewHolder)vh;
      RelativeLayout layout;
      // Example: with selectedUrl "a.jpg", an entry ("a.jpg", ...) gets the tick and a hidden next
      // button, while ("b.jpg", ...) gets no tick and a visible button.
      if (Intrinsics.areEqual(this.images.get(position).getFirst(), this.selectedUrl)) {
         layout = holder.binding.imgTick;
         Intrinsics.checkNotNullExpressionValue(layout, "holder.binding.imgTick");
         layout.setVisibility(View.VISIBLE);
         layout = holder.binding.btnNext;
         Intrinsics.checkNotNullExpressionValue(layout, "holder.binding.btnNext");
         layout.setVisibility(View.GONE);
         // The selected row's hidden button still gets a ClickRouter built with this adapter,
         // which replaces any listener left on a recycled holder.
         layout.setOnClickListener(new ClickRouter(10,this));
      } else {
         layout = holder.binding.imgTick;
         Intrinsics.checkNotNullExpressionValue(layout, "holder.binding.imgTick");
         layout.setVisibility(View.GONE);
         layout = holder.binding.btnNext;
         Intrinsics.checkNotNullExpressionValue(layout, "holder.binding.btnNext");
         layout.setVisibility(View.VISIBLE);
         // Other rows bind the position given here, so the listener picks the pair from that slot
         // when tapped.
         layout.setOnClickListener(new ImageSelectClickListener(this,position));
      }

       // Both branches set every visibility and listener, so a recycled holder keeps nothing from
       // its earlier row. The load uses the application context, full disk caching and a center
       // crop.
       com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(this.images.get(position).getFirst()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop().listener(new ImageSelectionLoadListener(vh)).into(holder.binding.imgIcon);
   }

   public final class ImageSelectionViewHolder extends RecyclerView.ViewHolder {
      public final ItemImagesSelectionBinding binding;

      public ImageSelectionViewHolder(ItemImagesSelectionBinding binding) {
         super(binding.root);
         this.binding = binding;
      }
   }
}
