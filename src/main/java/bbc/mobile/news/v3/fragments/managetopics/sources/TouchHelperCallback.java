/*
 * Drives drag and swipe gestures for a RecyclerView. Drags move items through the adapter. Swipes
 * only fade and slide the row and never remove it. When a gesture starts, onSelectedChanged stores
 * the row's adapter position in selectedPosition; when the row is released, clearView pairs it
 * with the final position, so view holders implementing ItemTouchHelperViewHolder learn where the
 * item was dropped. Long-press drag is off, so drags must be started by other code.
 */
package bbc.mobile.news.v3.fragments.managetopics.sources;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.fragments.managetopics.ItemTouchHelperAdapter;

public class TouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperAdapter adapter;
    /**
     * Adapter position of the row when its current gesture began; set in onSelectedChanged and
     * read in clearView.
     */
    private int selectedPosition;

    public TouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        //don't move if source and target are different
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // ItemTouchHelper calls this each time the dragged row crosses a neighbour of the same
        // view type, so one long drag can produce several moves.
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // nothing to do on swipe
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only non-idle states record a start position; the idle call on release leaves the value
        // in place for clearView.
        if(actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder){
            selectedPosition = viewHolder.getAdapterPosition();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1.0f); //Return item appearance to normal
        if(viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemDropped(selectedPosition,viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The row fades with distance: a swipe of half the row width gives alpha 0.5, and a
            // full width gives 0.
            float alpha = 1 - (Math.abs(dX) / viewHolder.itemView.getWidth());
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

    }
}
