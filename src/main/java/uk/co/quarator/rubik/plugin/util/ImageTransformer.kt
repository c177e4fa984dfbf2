/*
 * Passes each URL and width list on to StaticImageTransformer, together with the density taken at
 * construction.
 */
package uk.co.quarator.rubik.plugin.util

import android.content.Context
import javax.inject.Inject

/**
 * Sizes image URLs for this device's screen density.
 */
class ImageTransformer @Inject constructor(context: Context) {

    /**
     * The density is read once, so later density changes are not picked up.
     */
    private val screenDensity = context.resources.displayMetrics.densityDpi

    fun transform(url: String, width: Int, supportedWidths: List<Int>?): String =
        StaticImageTransformer.transform(url, width, supportedWidths, screenDensity)
}
