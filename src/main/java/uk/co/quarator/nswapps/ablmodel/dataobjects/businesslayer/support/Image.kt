package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

/**
 * An image to load: its source (url template and how it is sized) and what to say about it.
 */
data class Image(
    val source: Source,
    val link: Link? = null,
    val altText: String? = null,
    val caption: Text? = null,
    val copyrightText: String? = null
) {
    data class Source(
        val url: String,
        val sizingMethod: ImageSizingMethod,
        val aspectRatio: Float? = null
    )
}
