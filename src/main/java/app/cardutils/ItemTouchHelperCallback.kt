/*
 * Connects ItemTouchHelper to an ItemTouchAdapter: the start of a drag becomes onItemSelected,
 * each swap with a neighbouring row becomes onItemMove with both adapter positions, and the
 * release becomes onItemClear once the helper has reset the row's view.
 */
package app.cardutils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical drag to reorder rows. Drags start only through DragStartListener (long press is off); no
 * swipe.
 */
class ItemTouchHelperCallback(private val adapter: ItemTouchAdapter<*>) : ItemTouchHelper.Callback() {

    /** The list whose rows move; VH is its view holder type. */
    interface ItemTouchAdapter<VH : RecyclerView.ViewHolder> {
        fun onItemMove(fromPosition: Int, toPosition: Int)
        fun onItemSelected(viewHolder: VH)
        fun onItemClear(viewHolder: VH)
    }

    /**
     * adapter is held star-projected, so its VH-typed callbacks cannot take a plain ViewHolder;
     * this unchecked cast allows the call, and it only holds if every holder the RecyclerView
     * passes is of the adapter's VH type.
     */
    @Suppress("UNCHECKED_CAST")
    private val holderAdapter get() = adapter as ItemTouchAdapter<RecyclerView.ViewHolder>

    override fun isLongPressDragEnabled() = false

    override fun isItemViewSwipeEnabled() = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true tells the helper the move was done, so the drag goes on from the new
        // place; dragging row 2 past row 3 calls onItemMove(2, 3).
        adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // When a drag ends, this arrives with a null holder and the idle state, so only the start
        // of a drag reaches onItemSelected.
        if (viewHolder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            holderAdapter.onItemSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        holderAdapter.onItemClear(viewHolder)
    }
}
