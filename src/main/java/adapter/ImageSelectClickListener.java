/*
 * Forwards a tap in ImageSelectionAdapter to its onImageSelect callback with the pair at the
 * position captured when the row was bound, and does nothing if that callback is null.
 */
package adapter;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ImageSelectClickListener implements View.OnClickListener {
   public final ImageSelectionAdapter owner;
   public final int position;

   @Override
   public final void onClick(View it) {
      ImageSelectionAdapter adapter = this.owner;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Function1 listener;
      if ((listener = adapter.onImageSelect) != null) {
         listener.invoke(adapter.images.get(this.position));
      }

   }

   public ImageSelectClickListener(ImageSelectionAdapter owner, int position) {
      this.owner = owner;
      this.position = position;
   }
}
