/*
 * Replaces the "$recipe" token with a WIDTHxHEIGHT size string whose width is the given width
 * rounded down to a multiple of 16 and whose height keeps a 16:9 ratio.
 */
package uk.co.quarator.rubik.plugin.util.image

import java.util.Locale
import kotlin.math.floor

internal class ImageChefTransformer(private val width: Int) : ImageUrlTransformer {

    override fun supports(url: String): Boolean {
        return url.length > 7 && url.contains("\$recipe")
    }

    override fun transform(url: String): String {
        // Example: width 1000 gives 62 columns, so the recipe becomes "992x558"; any width under
        // 16 gives "0x0".
        val columnCount = floor((width / 16).toDouble()).toInt()
        val widthDimen = columnCount * 16
        val heightDimen = (widthDimen * 9) / 16
        val recipe = String.format(Locale.ENGLISH, "%dx%d", widthDimen, heightDimen)
        return url.replace("\$recipe", recipe)
    }

    companion object
}
