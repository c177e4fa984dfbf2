package uk.co.quarator.rubik.plugin.util.image

/**
 * The smallest supported width that is at least [width], else the largest supported one; with no
 * supported widths the requested width itself.
 */
internal fun findBestFitWidth(width: Int, supportedWidths: List<Int>?): Int {
    if (supportedWidths.isNullOrEmpty()) return width
    return supportedWidths.sorted().firstOrNull { it >= width } ?: supportedWidths.maxOrNull()!!
}
