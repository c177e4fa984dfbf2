/*
 * Records a list item's view, its position, and the fraction of its height that is clipped.
 */
package uk.co.quarator.rubik.videowall.util

import android.view.View

internal data class LayoutItem(val view: View, val position: Int, private val overlap: Int) {
    val overlapFraction = overlap.toFloat() / view.height
}
