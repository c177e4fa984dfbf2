/*
 * Image URL transformer that replaces every "%s%s" token with the width that findBestFitWidth
 * picks from the requested width and the optional supported widths.
 */
package uk.co.quarator.rubik.plugin.util.image

internal class LegacyImageTransformer(
    private val width: Int,
    private val supportedWidths: List<Int>?
) : ImageUrlTransformer {

    override fun supports(url: String): Boolean {
        return url.length > 4 && url.contains("%s%s")
    }

    override fun transform(url: String): String {
        return url.replace("%s%s", findBestFitWidth(width, supportedWidths).toString())
    }

    companion object
}
