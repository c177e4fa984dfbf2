package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

/**
 * An image to load: its url template, how the template is sized, and what to say about it.
 */
data class Image(
    val url: String,
    val sizingMethod: ImageSizingMethod,
    val aspectRatio: Float? = null,
    val link: Link? = null,
    val altText: String? = null,
    val caption: Text? = null,
    val copyrightText: String? = null
)
