/*
 * Starts a drag as soon as a HeaderAdapter row's arrow is touched. It calls onStartDrag for every
 * touch event it receives, not only the first press, and skips the call when dragHelper is null.
 */
package adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cardutils.DragStartListener;

public final class HolderTouchListener implements View.OnTouchListener {
    public final HeaderAdapter owner;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        HeaderAdapter adapter = this.owner;
        RecyclerView.ViewHolder viewHolder = this.holder;
        DragStartListener dragStartListener = adapter.dragHelper;
        if (dragStartListener != null) {
            dragStartListener.onStartDrag(viewHolder);
        }
        // Returning true consumes each event, so the rest of the gesture also comes here.
        return true;
    }

    public HolderTouchListener(HeaderAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.owner = adapter;
        this.holder = viewHolder;
    }
}
