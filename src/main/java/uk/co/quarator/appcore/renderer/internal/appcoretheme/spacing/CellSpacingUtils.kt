/*
 * Computes the width each visible child gets once the outer, inner and item gaps are taken out of
 * the available width.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing

import kotlin.math.ceil

internal object CellSpacingUtils {
    fun calculateChildWidth(
        visibleChildren: Float,
        availableWidth: Float,
        outerSpacing: Float,
        innerSpacing: Float,
        itemSpacing: Float,
    ): Float {
        // Gaps count as ceil(children) - 1. For width 360, outer 16, inner 8, item 8 and 2.5
        // children: 360 - 32 - 16 - 16 = 296, then 296 / 2.5 = 118.4.
        val widthMinusSpacing = availableWidth - (outerSpacing * 2) - (innerSpacing * 2) -
            (itemSpacing * (ceil(visibleChildren).toInt() - 1))
        // With zero children the count of gaps is -1, which adds one item gap back, and the width
        // is returned unscaled.
        val childWidth = widthMinusSpacing * if (visibleChildren > 0) {
            1 / visibleChildren
        } else {
            1f
        }
        return childWidth
    }
}
