/*
 * Sizes flexbox grid items so that invisible gaps fit between them and the intended number still
 * fits on each line. The constructor reads the dimension once, turns it into a fraction of the
 * display width and builds a transparent drawable of that size. createItemDecoration uses that
 * drawable as spacing on both axes, and the layout-params callback shrinks each item's flex basis
 * by its share of the gaps.
 */
package uk.co.quarator.cubit.adapter.helper

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.view.ViewGroup
import androidx.annotation.DimenRes
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager

class FlexBoxWithBorderHelper(
    context: Context,
    @DimenRes dimenRes: Int
) {

    private val borderInPercent: Float
    private val borderDrawable: Drawable

    init {
        val borderPx = context.resources.getDimension(dimenRes)
        borderInPercent = borderToPercent(context, borderPx)
        borderDrawable = createBorderDrawable(borderPx)
    }

    /**
     * A line of n items has n - 1 gaps.
     */
    private fun totalBorderPercent(numberOfItems: Int) = (numberOfItems - 1) * borderInPercent

    private fun borderPercentForOneItem(flexBasisPercent: Float): Float {
        val numberOfItems = numberOfItems(flexBasisPercent)

        // Spreads the gaps evenly over the items: basis 0.25 gives 4 items and 3 gaps, so with a
        // 0.01 border each item loses 0.0075.
        return totalBorderPercent(numberOfItems) / numberOfItems
    }

    /**
     * Divides by the full display width, not the list's width.
     */
    private fun borderToPercent(context: Context, borderPx: Float) =
        borderPx / context.resources.displayMetrics.widthPixels

    private fun createBorderDrawable(borderWidth: Float): Drawable =
        ShapeDrawable().apply {
            intrinsicWidth = borderWidth.toInt()
            intrinsicHeight = borderWidth.toInt()
            // Fully transparent, so the decoration only adds space.
            alpha = 0
        }

    private fun numberOfItems(flexBasisPercent: Float): Int {
        // For example, 0.33 gives 3.03, which rounds to 3 items.
        return Math.round(1 / flexBasisPercent)
    }

    fun createItemDecoration(context: Context): FlexboxItemDecoration {
        return FlexboxItemDecoration(context).apply {
            setDrawable(borderDrawable)
            setOrientation(FlexboxItemDecoration.BOTH)
        }
    }

    fun getCustomFlexBoxLayoutParams(
        flexBoxGridUnit: String?
    ): (ViewGroup.LayoutParams) -> Unit {
        return { layoutParams ->
            if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                val flexBasisPercent = flexBoxGridUnit?.toFloat() ?: 1f
                // With "0.5" and a 0.02 border there are 2 items and 1 gap, so the basis becomes
                // 0.49.
                layoutParams.flexBasisPercent = flexBasisPercent - borderPercentForOneItem(flexBasisPercent)
            }
        }
    }
}
