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

    companion object {
        /**
         * The density bucket name for a screen density in dpi (160 mdpi, 240 hdpi, 320 xhdpi, 480
         * xxhdpi, 640 xxxhdpi); a density between two buckets takes the larger.
         */
        private fun asDimension(screenDensity: Int): String = when {
            screenDensity <= 120 -> "ldpi"
            screenDensity <= 160 -> "mdpi"
            screenDensity <= 240 -> "hdpi"
            screenDensity <= 320 -> "xhdpi"
            screenDensity <= 480 -> "xxhdpi"
            else -> "xxxhdpi"
        }
    }
}
