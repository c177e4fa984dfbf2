/*
 * Computes a width-to-height ratio rounded to two decimals, such as 1920 by 1080 giving 1.78, or
 * null when either side is missing.
 */
package uk.co.quarator.rubik.legacybridgeinteractor.mapper

import kotlin.math.roundToInt

fun aspectRatio(width: Int?, height: Int?): Float? {
    if (width != null && height != null) {
        return roundToTwoDecimals(width.toFloat() / height)
    }
    return null
}

fun roundToTwoDecimals(value: Float): Float {
    val factor = 100f
    return (value * factor).roundToInt() / factor
}
