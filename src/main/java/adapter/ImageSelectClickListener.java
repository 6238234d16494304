package adapter;

import android.view.View;

/**
 * Select handler for an unselected image. It reports the image at the position captured at bind
 * time.
 */
public final class ImageSelectClickListener implements View.OnClickListener {
   public final ImageSelectionAdapter owner;
   public final int position;

   @Override
   public final void onClick(View it) {
      ImageSelectionAdapter adapter = this.owner;
      kb.i_2.f(adapter, "this$0");
      jb.l_2 listener;
      // Skipped when no selection callback was supplied.
      if ((listener = adapter.onImageSelect) != null) {
         listener.i(adapter.images.get(this.position));
      }

   }

   public ImageSelectClickListener(ImageSelectionAdapter owner, int position) {
      this.owner = owner;
      this.position = position;
   }
}
