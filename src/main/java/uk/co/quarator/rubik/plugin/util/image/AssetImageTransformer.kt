package uk.co.quarator.rubik.plugin.util.image

/**
 * Fills a "[size]" placeholder in the URL from the screen density given at construction.
 */
internal class AssetImageTransformer(private val screenDensity: Int) : ImageUrlTransformer {

    override fun supports(url: String): Boolean {
        // "[size]" is six characters, so the URL must hold something besides the token.
        return url.length > 6 && url.contains("[size]")
    }

    override fun transform(url: String): String {
        return url.replace("[size]", asDimension(screenDensity))
    }

    companion object
}
