package uk.co.quarator.rubik.videowall.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Adds spacing above the first item, below every item except the last one, and on both sides
 * of every item.
 */
class SpacingDecoration(
    private val top: Int,
    private val left: Int,
    private val right: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only position 0 gets top spacing. Gaps between items come from bottom offsets alone, so
        // they are never doubled.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = top
        }
        outRect.left = left
        outRect.right = right
        // Needs an attached adapter. The last item gets no bottom gap.
        if (parent.getChildAdapterPosition(view) != parent.adapter!!.itemCount - 1) {
            outRect.bottom = bottom
        }
    }
}
