package uk.co.quarator.rubik.videowall.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.min

import uk.co.quarator.rubik.videowall.util.getActiveItems

/**
 * Draws a semi-transparent colour over every visible item that is not one of the active items
 * (calculated by [getActiveItems]). Active items get a lighter tint in proportion to their
 * overlap fraction.
 */
class TintInactiveDecoration(
    @ColorInt color: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Base alpha is 204 of 255, about 80%. It tints inactive items as is and caps the tint on
     * active ones.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        this.alpha = 204
        this.style = Paint.Style.FILL
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val activeItems = parent.getActiveItems(layoutManager)
        activeItems.forEach {
            if (it.overlapFraction > 0) {
                // Copied so that changing alpha leaves the shared paint intact for inactive items.
                // Example: overlap 0.1 gives 0.1 × 3 × 204 = 61, or 122 with the six-fold factor.
                // Overlaps of 1/3 (or 1/6) and up reach the 204 cap.
                val insidePaint = Paint(paint)
                // amplify the tint, six-fold for the second item while the list is at the top
                insidePaint.alpha = min(
                    it.overlapFraction * (if (it.position == 1 && layoutManager.findFirstVisibleItemPosition() == 0) 6 else 3) * 204f,
                    204f
                ).toInt()

                c.drawRect(
                    layoutManager.getDecoratedLeft(it.view).toFloat(),
                    layoutManager.getDecoratedTop(it.view).toFloat(),
                    layoutManager.getDecoratedRight(it.view).toFloat(),
                    layoutManager.getDecoratedBottom(it.view).toFloat(),
                    insidePaint
                )
            }
        }
        val start = layoutManager.findFirstVisibleItemPosition()
        val end = layoutManager.findLastVisibleItemPosition() + 1 // we have one more item that we need to check (at the bottom)

        // Positions without a laid-out view, such as the extra one past the last visible item,
        // yield null and are skipped.
        for (position in start..end) {
            layoutManager.findViewByPosition(position)?.let {
                // Active items were already tinted by overlap above, so they are left out here to
                // avoid a second, full tint.
                if (activeItems.none { item -> item.position == position }) {
                    c.drawRect(
                        layoutManager.getDecoratedLeft(it).toFloat(),
                        layoutManager.getDecoratedTop(it).toFloat(),
                        layoutManager.getDecoratedRight(it).toFloat(),
                        layoutManager.getDecoratedBottom(it).toFloat(),
                        paint
                    )
                }
            }
        }
    }
}
