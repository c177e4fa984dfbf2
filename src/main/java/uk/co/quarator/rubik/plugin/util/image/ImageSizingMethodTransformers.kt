/*
 * Extension functions that write a pixel width into an image URL string according to an
 * ImageSizingMethod. The overload taking the base type picks the overload for the concrete
 * subtype. The others replace that method's width token, except the legacy one, which hands the
 * URL to transformImageUrl with the legacy and Moira transformers.
 */
package uk.co.quarator.rubik.plugin.util.image

import uk.co.quarator.rubik.content.sizing.ExactWidthMethod
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.content.sizing.SpecificWidthsMethod
import uk.co.quarator.rubik.content.sizing.WidthMultipleOfMethod
import uk.co.quarator.rubik.plugin.util.transformImageUrl

internal fun String.transform(width: Int, method: ExactWidthMethod): String =
    replace(method.widthToken, width.toString())

internal fun String.transform(width: Int, method: LegacyMethod): String =
    if (!method.expectsWidth) this else
        transformImageUrl(
            this,
            listOf(
                LegacyImageTransformer(width, method.supportedWidths),
                MoiraImageTransformer(width, method.supportedWidths)
            )
        )

/**
 * Always rounds strictly up past the width: width 300 with multipleOf 100 gives 400, and 250 gives
 * 300; a multipleOf of zero throws ArithmeticException.
 */
internal fun String.transform(width: Int, method: WidthMultipleOfMethod): String =
    replace(method.widthToken, ((width / method.multipleOf + 1) * method.multipleOf).toString())

/**
 * Takes the first listed width above the requested one, so the result is the smallest larger width
 * only when the list is ascending. Example: widths [240, 480, 960] with width 500 give 960, and
 * width 1200 falls back to the maximum, 960; an empty list writes "null".
 */
internal fun String.transform(width: Int, method: SpecificWidthsMethod): String {
    val widths = method.widths
    return replace(method.widthToken, (widths.firstOrNull { it > width } ?: widths.maxOrNull()).toString())
}

/**
 * Method types other than these four leave the URL unchanged.
 */
internal fun String.transform(width: Int, method: ImageSizingMethod): String = when (method) {
    is LegacyMethod -> transform(width, method)
    is ExactWidthMethod -> transform(width, method)
    is SpecificWidthsMethod -> transform(width, method)
    is WidthMultipleOfMethod -> transform(width, method)
    else -> this
}
