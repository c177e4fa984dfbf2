/*
 * Lays children out in one horizontal row and sets each child's width to a fraction of the
 * manager's width minus start and end padding. Each of the three ways the manager creates child
 * params passes through the same scaling step.
 */
package uk.co.quarator.rubik.plugin.cell.card.carousel.util

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScaledWidthHorizontalLayoutManager(context: Context, private val widthScale: Float) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
    private val horizontalSpace get() = width - paddingStart - paddingEnd

    private fun scaledLayoutParams(params: RecyclerView.LayoutParams) = params.apply {
        // Mutates the params in place, using the width at the time they are generated. Example:
        // width 1000, padding 20 per side and scale 0.8 give (960 * 0.8).toInt() = 768.
        width = (horizontalSpace * widthScale).toInt()
    }

    override fun generateDefaultLayoutParams() = super.generateDefaultLayoutParams().let {
        scaledLayoutParams(it)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?) = super.generateLayoutParams(lp).let {
        scaledLayoutParams(it)
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?) = super.generateLayoutParams(c, attrs).let {
        scaledLayoutParams(it)
    }
}
