/*
 * Rewrites an image URL template for a requested pixel width by replacing the sizing method's
 * width token. The first function picks the overload by sizing method, and any other method
 * returns the URL unchanged.
 */
package uk.co.quarator.nswapps.corearch.utils

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.ImageSizingMethod

fun String.transform(width: Int, method: ImageSizingMethod): String =
    when (method) {
        is ImageSizingMethod.ExactWidth -> transform(width, method)
        is ImageSizingMethod.SpecificWidths -> transform(width, method)
        else -> this
    }

fun String.transform(
    width: Int,
    method: ImageSizingMethod.ExactWidth
): String = replace(method.widthToken, "$width")

fun String.transform(
    width: Int,
    method: ImageSizingMethod.SpecificWidths
): String {
    // First listed width larger than the requested one, otherwise the largest available
    val finalWidth = method.widths.firstOrNull { it > width } ?: method.widths.maxOrNull()
    return replace(method.widthToken, "$finalWidth")
}
