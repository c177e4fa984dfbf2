/*
 * Lays items out in one horizontal row and sizes every item to a fixed fraction of the list's
 * inner width. Each layout-params factory sends the base class's params through
 * scaledLayoutParams, which overwrites their width.
 */
package uk.co.quarator.cubit.adapter.card.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScaledWidthHorizontalLayoutManager(
        context: Context,
        private val widthRatio: Float) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    private fun getHorizontalSpace(): Int = width - paddingStart - paddingEnd

    /**
     * With a 1000px-wide list, 50px start and end padding and widthRatio 0.8, the width becomes
     * (900 * 0.8).toInt() = 720. The inner width is read when the params are generated, and toInt
     * truncates any fraction.
     */
    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams) =
            layoutParams.apply { width = (getHorizontalSpace() * widthRatio).toInt() }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = scaledLayoutParams(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(layoutParams: ViewGroup.LayoutParams?): RecyclerView.LayoutParams = scaledLayoutParams(super.generateLayoutParams(layoutParams))

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams = scaledLayoutParams(super.generateLayoutParams(c, attrs))
}
