package uk.co.quarator.rubik.baseui.offset

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.rubik.plugin.cell.DefaultCellSpec
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffsetsCalculator
import uk.co.quarator.rubik.plugin.component.DslComponentViewHolder

/**
 * Sets each item's spacing from its layout spec and from whether it sits on the top, start or end
 * edge.
 */
class ContentItemDecoration(
    defaultHorizontalOffset: Int,
    defaultVerticalOffset: Int,
    topRowOffset: Int = 0
) : RecyclerView.ItemDecoration() {

    private val offsetsCalculator =
        EdgeOffsetsCalculator(
            defaultHorizontalOffset,
            defaultVerticalOffset,
            topRowOffset
        )

    var cellSpecs: List<LayoutSpec> = emptyList()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This can be NO_POSITION (-1), for example while the item is being removed. The range
        // check below then falls back to DefaultCellSpec.
        val itemPosition = parent.getChildAdapterPosition(view)
        val holder = parent.getChildViewHolder(view)
        val edgePositions = edgeComponents(itemPosition, parent)
        val isEndEdge = edgePositions.right.contains(itemPosition)
        val isStartEdge = edgePositions.left.contains(itemPosition)
        val isTopEdge = edgePositions.top.contains(itemPosition)
        // DSL component holders carry their own spec. Other items look theirs up by adapter
        // position, so cellSpecs must stay in step with the adapter's items.
        val spec = when (holder) {
            is DslComponentViewHolder<*, *> -> holder.spec
            else -> {
                if (itemPosition in 0 until cellSpecs.size)
                    cellSpecs[itemPosition] else DefaultCellSpec
            }
        }

        outRect.run {
            top = offsetsCalculator.calculateTopOffset(spec, isTopEdge)
            left = offsetsCalculator.calculateStartOffset(spec, isStartEdge)
            right = offsetsCalculator.calculateEndOffset(spec, isEndEdge)
            bottom = offsetsCalculator.calculatorBottomOffset(spec)
        }
    }
}
