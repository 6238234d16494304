package adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.cardutils.ContextKt;

/**
 * Glide callback for picker rows. It hides the spinner on either outcome and never touches the
 * tick or next views.
 */
public final class ImageSelectionLoadListener implements s3.e_2<Drawable> {
   public final RecyclerView.ViewHolder viewHolder;

   @Override
   public final void a(Object resource) {
      Drawable drawable = (Drawable) resource;
      View progressView = (ProgressBar) ((ImageSelectionAdapter.ImageSelectionViewHolder)this.viewHolder).binding.z;
      kb.i_2.e(progressView, "holder.binding.progress");
      String lastPath = ContextKt.lastPath;
      progressView.setVisibility(8);
   }

   @Override
   public final void b() {
      View progressView = (ProgressBar) ((ImageSelectionAdapter.ImageSelectionViewHolder)this.viewHolder).binding.z;
      kb.i_2.e(progressView, "holder.binding.progress");
      String lastPath = ContextKt.lastPath;
      progressView.setVisibility(8);
   }

   public ImageSelectionLoadListener(RecyclerView.ViewHolder viewHolder) {
      this.viewHolder = viewHolder;
   }
}
