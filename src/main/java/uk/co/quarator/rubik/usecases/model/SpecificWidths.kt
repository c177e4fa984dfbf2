/*
 * Image sizing method that pairs a width token with a list of integer widths.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class SpecificWidths(
    val widthToken: String,
    val widths: List<Int>
) : ImageSizingMethod
