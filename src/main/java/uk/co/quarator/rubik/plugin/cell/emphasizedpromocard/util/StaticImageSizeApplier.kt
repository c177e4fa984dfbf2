/*
 * Rewrites an image URL so that it asks for an image suited to the requested width, with the
 * strategy chosen by the sizing method's variant. The token-based variants replace every
 * case-sensitive occurrence of the width token with a computed number. Legacy hands the URL to
 * StaticImageTransformer only when it expects a width. NoWidth returns the URL untouched.
 */
package uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.util

import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.model.EmphasisedImageSizingMethod
import uk.co.quarator.rubik.plugin.util.StaticImageTransformer

internal object StaticImageSizeApplier {

    fun applySizing(
        url: String,
        width: Int,
        sizingMethod: EmphasisedImageSizingMethod,
        height: Int
    ): String {
        return when (sizingMethod) {
            is EmphasisedImageSizingMethod.Legacy -> applyLegacySizing(sizingMethod, url, width, height)
            is EmphasisedImageSizingMethod.ExactWidth -> applyExactWidth(sizingMethod, url, width)
            is EmphasisedImageSizingMethod.SpecificWidths -> applySpecificWidths(sizingMethod, url, width)
            is EmphasisedImageSizingMethod.WidthMultipleOf -> applyWidthMultipleOf(sizingMethod, url, width)
            is EmphasisedImageSizingMethod.NoWidth -> url // No sizing applies
        }
    }

    private fun applyLegacySizing(
        sizingMethod: EmphasisedImageSizingMethod.Legacy,
        url: String,
        width: Int,
        height: Int
    ): String = if (sizingMethod.expectsWidth) {
        // Legacy is the only variant that passes height and a list of supported widths along.
        StaticImageTransformer.transform(url, width, sizingMethod.supportedWidths, height)
    } else {
        url
    }

    private fun applyExactWidth(
        sizingMethod: EmphasisedImageSizingMethod.ExactWidth,
        url: String,
        width: Int
    ): String = url.replace(
        sizingMethod.widthToken,
        width.toString(),
        ignoreCase = false
    )

    private fun applySpecificWidths(
        sizingMethod: EmphasisedImageSizingMethod.SpecificWidths,
        url: String,
        width: Int
    ): String {
        // Smallest width above the requested one, or the largest available width
        val sizes = sizingMethod.widths.filter { it > width }.sorted()
        // Example: with widths [320, 640, 1024], a width of 640 gives 1024 because the filter is
        // strictly greater, and a width of 2000 falls back to 1024.
        val sizeToApply = if (sizes.isEmpty()) sizingMethod.widths.max() else sizes.first()
        return url.replace(
            sizingMethod.widthToken,
            sizeToApply.toString(),
            ignoreCase = false
        )
    }

    // Next multiple of multipleOf above the requested width
    private fun applyWidthMultipleOf(
        sizingMethod: EmphasisedImageSizingMethod.WidthMultipleOf,
        url: String,
        width: Int
    ): String {
        // Integer division floors, so a width of 250 with multipleOf 100 gives 300, and an exact
        // 200 also gives 300 rather than 200.
        val calculatedWidth = ((width / sizingMethod.multipleOf) + 1) * sizingMethod.multipleOf
        return url.replace(
            sizingMethod.widthToken,
            calculatedWidth.toString(),
            ignoreCase = false
        )
    }
}
