/*
 * Rewrites an image URL by handing it to the first transformer in an ordered list that supports
 * it.
 */
package uk.co.quarator.rubik.plugin.util

import uk.co.quarator.rubik.plugin.util.image.AssetImageTransformer
import uk.co.quarator.rubik.plugin.util.image.ImageChefTransformer
import uk.co.quarator.rubik.plugin.util.image.ImageUrlTransformer
import uk.co.quarator.rubik.plugin.util.image.LegacyImageTransformer
import uk.co.quarator.rubik.plugin.util.image.MoiraImageTransformer

/**
 * Sizes an image URL for a width and screen density without a Context.
 */
object StaticImageTransformer {

    /**
     * Order sets priority: an asset URL is checked before the image-service and legacy rules.
     * Width and supportedWidths go only to the width-based transformers.
     */
    fun transform(url: String, width: Int, supportedWidths: List<Int>?, screenDensity: Int): String =
        transformImageUrl(
            url,
            listOf(
                AssetImageTransformer(screenDensity),
                ImageChefTransformer(width),
                LegacyImageTransformer(width, supportedWidths),
                MoiraImageTransformer(width, supportedWidths)
            )
        )
}

fun transformImageUrl(url: String, transformers: List<ImageUrlTransformer>): String {
    val transformer = transformers.firstOrNull { transformer ->
        transformer.supports(url)
    }
    // If nothing supports the URL, including when the list is empty, the URL is returned
    // unchanged.
    return transformer?.transform(url) ?: url
}
