/*
 * Adds spacing around each carousel card, read from one dimension resource and truncated to whole
 * pixels by toInt.
 */
package uk.co.quarator.rubik.plugin.carousel.chrysalis.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.rubik.plugin.carousel.chrysalis.R

internal class CarouselItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val resources = parent.context.resources
        val spacing = resources.getDimension(R.dimen.cubit_double_standard_horizontal_margin).toInt()
        // Only the first card gets left spacing, while every card gets right spacing, so
        // neighbouring cards are separated by one spacing rather than two.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = spacing
        }
        outRect.right = spacing
        outRect.top = spacing
        outRect.bottom = spacing
    }
}
