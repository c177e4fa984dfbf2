package uk.co.quarator.rubik.plugin.util

import uk.co.quarator.rubik.plugin.util.image.ImageUrlTransformer

fun transformImageUrl(url: String, transformers: List<ImageUrlTransformer>): String {
    // Only the first supporting transformer applies; with none, the URL returns unchanged.
    val transformer = transformers.firstOrNull { transformer ->
        transformer.supports(url)
    }
    return transformer?.transform(url) ?: url
}
