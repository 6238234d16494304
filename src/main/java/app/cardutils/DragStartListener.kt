package app.cardutils

import androidx.recyclerview.widget.RecyclerView

/** Told when a row's drag handle is touched, so the owner can start the drag on its ItemTouchHelper. */
interface DragStartListener {
    /**
     * The only way a drag starts, since ItemTouchHelperCallback disables long-press drag.
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
