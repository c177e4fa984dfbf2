/*
 * Spaces grid items in a RecyclerView whose adapter position 0 is a header, spreading horizontal
 * spacing so the outer edges and the gaps between columns all equal one spacing width.
 */
package uk.co.quarator.chrysalis.search.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.search.R

class SearchItemDecoratorTablet(val columns: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Subtracting one makes the header -1 so grid items start at column 0; a view with no
        // adapter position also falls below zero.
        val position = parent.getChildAdapterPosition(view) - 1

        val dimensionInt: Int = parent.context.resources
            .getDimension(R.dimen.tablet_item_spacing_width).toInt()
        val dimensionForHeaderTop = parent.context.resources
            .getDimensionPixelOffset(R.dimen.header_item_spacing_top)
        val dimensionForHeaderBottom = parent.context.resources
            .getDimensionPixelOffset(R.dimen.header_item_spacing_bottom)

        if (position < 0) {
            outRect.left = dimensionInt
            outRect.right = dimensionInt
            outRect.top = dimensionForHeaderTop
            outRect.bottom = dimensionForHeaderBottom
        } else {
            val column = position % columns // item column

            // spread the horizontal spacing evenly across the columns
            outRect.left = dimensionInt - column * dimensionInt / columns

            // With 3 columns and spacing 30, left/right come out as 30/10, 20/20 and 10/30, so
            // each inner gap totals 30; columns must be positive.
            outRect.right = (column + 1) * dimensionInt / columns

            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
