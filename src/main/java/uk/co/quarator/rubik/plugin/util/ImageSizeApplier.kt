/*
 * Rewrites an image URL so it asks for a width that suits the target size, with the rule chosen by
 * the configured sizing method. Most methods put a computed width in place of a width token in the
 * URL. The legacy method passes the URL to the image transformer instead, and any other method
 * leaves the URL unchanged.
 */
package uk.co.quarator.rubik.plugin.util

import uk.co.quarator.rubik.usecases.model.ExactWidth
import uk.co.quarator.rubik.usecases.model.ImageSizingMethod
import uk.co.quarator.rubik.usecases.model.Legacy
import uk.co.quarator.rubik.usecases.model.SpecificWidths
import uk.co.quarator.rubik.usecases.model.WidthMultipleOf

class ImageSizeApplier constructor(
    private val imageTransformer: ImageTransformer,
    private val sizingMethod: ImageSizingMethod
) {
    internal fun resolveUrl(url: String, width: Int): String = when (sizingMethod) {
        is Legacy -> legacyUrl(sizingMethod, url, width)
        is ExactWidth -> url.replace(sizingMethod.widthToken, width.toString())
        is SpecificWidths -> url.replace(sizingMethod.widthToken, nearestWidth(sizingMethod, width))
        is WidthMultipleOf -> url.replace(sizingMethod.widthToken, multipleWidth(sizingMethod, width))
        else -> url
    }

    private fun legacyUrl(legacy: Legacy, url: String, width: Int): String =
        with(legacy) {
            if (expectsWidth) imageTransformer.transform(url, width, supportedWidths) else url
        }

    /**
     * Always rounds up to the next multiple, even when the width is already exact. With a multiple
     * of 100, width 250 gives 300 and width 300 gives 400.
     */
    private fun multipleWidth(of: WidthMultipleOf, width: Int): String =
        ((width / of.multipleOf).plus(1) * of.multipleOf).toString()

    /**
     * Picks the smallest listed width strictly above the request. If none is larger, it falls back
     * to the first width in the list's own order, so widths [320, 640] with a request of 700 give
     * 320.
     */
    private fun nearestWidth(widths: SpecificWidths, width: Int): String {
        val match = widths.widths.filter { it > width }.sorted()
        return (match.ifEmpty { widths.widths.asIterable() }.first()).toString()
    }
}
