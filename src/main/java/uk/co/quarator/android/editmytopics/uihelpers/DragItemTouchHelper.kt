package uk.co.quarator.android.editmytopics.uihelpers

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.android.editmytopics.adapters.FollowTopicsAdapter

/**
 * Rows move up and down when dragged by their handle (no long-press drag, no swipe); the adapter is
 * told of each move and of the drop.
 */
class DragItemTouchHelper(private val adapter: FollowTopicsAdapter?) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun isLongPressDragEnabled() = false

    override fun isItemViewSwipeEnabled() = false

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter?.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition) ?: return false
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        adapter?.onItemDropped(viewHolder.bindingAdapterPosition)
    }
}
