package uk.co.quarator.rubik.baseui.offset

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.rubik.plugin.cell.CellSpec

/**
 * Sets each item's spacing from its layout spec and from whether it sits on the top, start or end
 * edge.
 */
class ContentItemDecoration(
    private val defaultHorizontalOffset: Int,
    private val defaultVerticalOffset: Int,
    private val topRowOffset: Int = 0
) : RecyclerView.ItemDecoration() {

    var cellSpecs: List<CellSpec> = emptyList()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This can be NO_POSITION (-1), for example while the item is being removed; such an item,
        // like one without a spec, gets no offsets. Items look their spec up by adapter position,
        // so cellSpecs must stay in step with the adapter's items.
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition !in cellSpecs.indices) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val edgePositions = edgeComponents(itemPosition, parent)

        outRect.run {
            top = getTopOffset(itemPosition, edgePositions.top, topRowOffset)
            left = getStartOffset(itemPosition, edgePositions.left, defaultHorizontalOffset)
            right = getEndOffset(itemPosition, edgePositions.right, defaultHorizontalOffset)
            bottom = getBottomOffset(itemPosition, defaultVerticalOffset)
        }
    }
}
