/*
 * Glide callback for an ImageSelectionAdapter row that hides the row's progress bar whether the
 * image loads or fails. Both paths return false, so Glide still handles the target as usual.
 */
package adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;


public final class ImageSelectionLoadListener implements RequestListener<Drawable> {
   public final RecyclerView.ViewHolder viewHolder;

   @Override
   public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      // The holder must be an ImageSelectionViewHolder; any other holder makes this cast throw.
      View progressView = ((ImageSelectionAdapter.ImageSelectionViewHolder)this.viewHolder).binding.progress;
      Intrinsics.checkNotNullExpressionValue(progressView, "holder.binding.progress");
      progressView.setVisibility(View.GONE);
      return false;
   }

   @Override
   public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
      // A failed load also removes the spinner, so the row does not keep showing progress after an
      // error.
      View progressView = ((ImageSelectionAdapter.ImageSelectionViewHolder)this.viewHolder).binding.progress;
      Intrinsics.checkNotNullExpressionValue(progressView, "holder.binding.progress");
      progressView.setVisibility(View.GONE);
      return false;
   }

   public ImageSelectionLoadListener(RecyclerView.ViewHolder viewHolder) {
      this.viewHolder = viewHolder;
   }
}
