/*
 * Glide callback for an ImagesAdapter row. When the image arrives, it hides the row's progress
 * spinner and shows the next button unless the adapter's hideNext is set. When loading fails, it
 * only hides the spinner and leaves the button hidden, as the bind step left it.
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


public final class ImageLoadListener implements RequestListener<Drawable> {
  public final RecyclerView.ViewHolder viewHolder;
  public final ImagesAdapter imagesAdapter;

  @Override
  public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    // The holder must be an ImagesAdapter.ImageViewHolder, or this cast throws.
    ImagesAdapter.ImageViewHolder holder = (ImagesAdapter.ImageViewHolder) this.viewHolder;
    View progressView = holder.binding.progress;
    Intrinsics.checkNotNullExpressionValue(progressView, "holder.binding.progress");
    progressView.setVisibility(View.GONE);
    if (!this.imagesAdapter.hideNext) {
      View nextView = holder.binding.btnNext;
      Intrinsics.checkNotNullExpressionValue(nextView, "holder.binding.btnNext");
      nextView.setVisibility(View.VISIBLE);
    }
    // Returning false lets Glide go on to put the drawable into the target ImageView.
    return false;
  }

  @Override
  public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    View progressView = ((ImagesAdapter.ImageViewHolder)this.viewHolder).binding.progress;
    Intrinsics.checkNotNullExpressionValue(progressView, "holder.binding.progress");
    progressView.setVisibility(View.GONE);
    // Returning false leaves Glide's own failure handling for the target in place.
    return false;
  }

  public ImageLoadListener(RecyclerView.ViewHolder viewHolder, ImagesAdapter imagesAdapter) {
    this.viewHolder = viewHolder;
    this.imagesAdapter = imagesAdapter;
  }
}
