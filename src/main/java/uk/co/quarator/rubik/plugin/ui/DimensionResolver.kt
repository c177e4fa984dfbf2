package uk.co.quarator.rubik.plugin.ui

import android.content.Context
import androidx.annotation.DimenRes

/**
 * Resolves dimension resources to pixel sizes for the cell specs.
 */
class DimensionResolver(private val context: Context) {
    fun resolve(@DimenRes dimen: Int): Int = context.resources.getDimensionPixelSize(dimen)
}
