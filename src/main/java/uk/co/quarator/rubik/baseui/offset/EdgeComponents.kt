package uk.co.quarator.rubik.baseui.offset

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Positions, up to a given one, of the items on the top row and on the start and end edges of
 * their rows.
 */
internal data class EdgeComponents(val top: List<Int>, val left: List<Int>, val right: List<Int>)

/**
 * Replays the grid's rows from position 0 to [position] by span size: an item that does not fit in
 * what is left of a row starts the next one. Outside a grid every item fills its row.
 */
internal fun edgeComponents(position: Int, parent: RecyclerView): EdgeComponents {
    val grid = parent.layoutManager as? GridLayoutManager
        ?: return EdgeComponents(listOf(0), (0..position).toList(), (0..position).toList())

    val top = mutableListOf<Int>()
    val left = mutableListOf<Int>()
    val right = mutableListOf<Int>()
    var row = 0
    var rowSpan = 0
    for (i in 0..position) {
        val span = grid.spanSizeLookup.getSpanSize(i)
        if (rowSpan + span > grid.spanCount) {
            row++
            rowSpan = 0
        }
        if (rowSpan == 0) left.add(i)
        if (row == 0) top.add(i)
        rowSpan += span
        if (rowSpan == grid.spanCount) {
            right.add(i)
            row++
            rowSpan = 0
        }
    }
    return EdgeComponents(top, left, right)
}
