package adapter;

import android.view.View;

/**
 * Tap handler for an image's next button. It looks up the image by the position captured at bind
 * time, not by the holder's live position.
 */
public final class ImageClickListener implements View.OnClickListener {
  public final ImagesAdapter owner;
  public final int position;

  @Override
  public final void onClick(View it) {
    ImagesAdapter adapter = this.owner;
    kb.i_2.f(adapter, "this$0");
    jb.l_2 listener;
    // Does nothing when the adapter was given no callback.
    if ((listener = adapter.onImageClick) != null) {
      listener.i(adapter.images.get(this.position));
    }

  }

  public ImageClickListener(ImagesAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }
}
