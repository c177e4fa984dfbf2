/*
 * Image URL transformer that replaces every "{width}" token with the width that findBestFitWidth
 * picks from the requested width and the optional supported widths.
 */
package uk.co.quarator.rubik.plugin.util.image

internal class MoiraImageTransformer(
    private val width: Int,
    private val supportedWidths: List<Int>?
) : ImageUrlTransformer {

    override fun supports(url: String): Boolean {
        return url.length > 7 && url.contains("{width}")
    }

    override fun transform(url: String): String {
        return url.replace("{width}", findBestFitWidth(width, supportedWidths).toString())
    }

    companion object
}
