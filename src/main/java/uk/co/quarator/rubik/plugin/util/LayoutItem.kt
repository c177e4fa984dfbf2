package uk.co.quarator.rubik.plugin.util

import android.view.View

/**
 * A laid-out list item: its view, layout position and how many pixels of it lie outside the list.
 */
data class LayoutItem(val view: View, val position: Int, val percentOverlap: Int)
