/*
 * Gives each grid cell spacing offsets that depend on whether it is in the top row or at a row's
 * left or right edge. getItemOffsets finds those edges by walking span sizes from the layout
 * manager's SpanSizeLookup. The first row is measured from position 0. The current row is measured
 * from the nearest earlier full-width item.
 */
package uk.co.quarator.rubik.indexui.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration : RecyclerView.ItemDecoration() {

    private var horizontalSpacing = 0
    private var verticalSpacing = 0

    /**
     * Edges are recomputed for every child on each layout pass, so the cost grows with the
     * distance back to the previous full-width item.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPositionOfView = parent.getChildAdapterPosition(view)
        val edges = getEdges(adapterPositionOfView, parent)

        outRect.top = if (edges.top.contains(adapterPositionOfView)) verticalSpacing else 0
        outRect.left = if (edges.left.contains(adapterPositionOfView)) verticalSpacing else horizontalSpacing
        outRect.right = if (edges.right.contains(adapterPositionOfView)) verticalSpacing else horizontalSpacing
        outRect.bottom = verticalSpacing
    }

    /**
     * Requires a GridLayoutManager, and the cast throws otherwise. Example with spanCount 12 and
     * span sizes 12, 6, 6 at positions 0 to 2, for index 2: the scan starts at 0, which fills a
     * row and is both left and right. Item 1 starts a row as left, and item 2 completes it as
     * right. An index of -1 yields empty left and right lists.
     */
    private fun getEdges(index: Int, view: RecyclerView): Edges {
        val gridLayout = view.layoutManager as GridLayoutManager

        val top = getFirstRowPositions(gridLayout)
        val left = mutableListOf<Int>()
        val right = mutableListOf<Int>()

        var rowSpanSize = 0
        val position = findRowStart(index, gridLayout)
        for (i in position..index) {
            val module = i
            val length = gridLayout.spanSizeLookup.getSpanSize(i)

            // An item that does not fit in the current row starts a new one
            if (length + rowSpanSize > gridLayout.spanCount) {
                rowSpanSize = 0
            }
            if (rowSpanSize == 0) left.add(module)
            rowSpanSize += length
            // Only a row that exactly reaches spanCount marks its last item as right. When the
            // next item overflows instead, the previous item gets no right entry.
            if (rowSpanSize == gridLayout.spanCount) {
                right.add(module)
                rowSpanSize = 0
            }
        }

        return Edges(top, left, right)
    }

    /**
     * Collects positions from 0 until the spans fill spanCount or the next item would overflow.
     * For example, sizes 6, 4, 6 with spanCount 12 give [0, 1].
     */
    private fun getFirstRowPositions(gridLayout: GridLayoutManager): MutableList<Int> {
        var length = 0
        val spans = mutableListOf<Int>()
        for (i in 0..gridLayout.spanCount) {
            val item = i
            val size = gridLayout.spanSizeLookup.getSpanSize(i)
            if (length + size > gridLayout.spanCount) {
                break
            }
            spans.add(item)
            length += size
            if (length == gridLayout.spanCount) {
                break
            }

        }

        return spans
    }

    /**
     * A full-width item always begins its own row, so it is a safe point to count rows from. The
     * index itself is checked first. If no full-width item is found, counting starts at 0.
     */
    private fun findRowStart(index: Int, gridLayout: GridLayoutManager): Int {
        for (i in index downTo 0) {

            if (gridLayout.spanSizeLookup.getSpanSize(i) == gridLayout.spanCount) {
                return i
            }
        }

        return 0
    }

    private data class Edges(val top: MutableList<Int>, val left: MutableList<Int>, val right: MutableList<Int>)
}
