package adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.cardutils.ContextKt;

/**
 * Glide callback tied to one row. Both success and failure hide the spinner, but only success can
 * reveal the next button.
 */
public final class ImageLoadListener implements s3.e_2<Drawable> {
  public final RecyclerView.ViewHolder viewHolder;
  public final ImagesAdapter imagesAdapter;

  @Override
  public final void a(Object resource) {
    Drawable drawable = (Drawable) resource;
    ImagesAdapter.ImageViewHolder holder = (ImagesAdapter.ImageViewHolder) this.viewHolder;
    View progressView = (ProgressBar) holder.binding.y;
    kb.i_2.e(progressView, "holder.binding.progress");
    String lastPath = ContextKt.lastPath;
    progressView.setVisibility(8);
    // Next is shown only when the adapter does not hide it; on failure it stays gone.
    if (!this.imagesAdapter.hideNext) {
      View nextView = (RelativeLayout) holder.binding.w;
      kb.i_2.e(nextView, "holder.binding.btnNext");
      nextView.setVisibility(0);
    }
  }

  @Override
  public final void b() {
    View progressView = (ProgressBar) ((ImagesAdapter.ImageViewHolder)this.viewHolder).binding.y;
    kb.i_2.e(progressView, "holder.binding.progress");
    String lastPath = ContextKt.lastPath;
    progressView.setVisibility(8);
  }

  public ImageLoadListener(RecyclerView.ViewHolder viewHolder, ImagesAdapter imagesAdapter) {
    this.viewHolder = viewHolder;
    this.imagesAdapter = imagesAdapter;
  }
}
