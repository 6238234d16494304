/*
 * Forwards a tap on an image row to the owning ImagesAdapter's onImageClick callback with the pair
 * stored at the captured position, and does nothing when no callback is set.
 */
package adapter;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ImageClickListener implements View.OnClickListener {
  public final ImagesAdapter owner;
  public final int position;

  @Override
  public final void onClick(View it) {
    ImagesAdapter adapter = this.owner;
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    Function1 listener;
    if ((listener = adapter.onImageClick) != null) {
      listener.invoke(adapter.images.get(this.position));
    }

  }

  public ImageClickListener(ImagesAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }
}
