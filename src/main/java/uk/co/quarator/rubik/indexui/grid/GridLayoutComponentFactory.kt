/*
 * Builds the index grid's layout manager, span lookup and item decoration. All three spacings of
 * the ContentItemDecoration come from one dimension resource.
 */
package uk.co.quarator.rubik.indexui.grid

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import uk.co.quarator.rubik.baseui.offset.ContentItemDecoration

object GridLayoutComponentFactory {

    /**
     * Both span counts are 12 so that lookup sizes add up to the layout's full row width.
     */
    fun createGridLayoutManager(context: Context): GridLayoutManager = NonPredictiveGridLayout(context, 12)

    fun createSpanSizeLookup(context: Context): SpanSizeByModelType = SpanSizeByModelType(context, 12)

    fun createItemDecoration(resources: Resources, @DimenRes dimenId: Int): ContentItemDecoration {
        // getDimension gives pixels as a float, and toInt drops the fraction.
        val spacing = resources.getDimension(dimenId).toInt()
        return ContentItemDecoration(spacing, spacing, spacing)
    }
}
