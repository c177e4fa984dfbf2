package uk.co.quarator.rubik.content.sizing

import kotlinx.parcelize.Parcelize

/**
 * The URL takes one of [widths] in place of [widthToken].
 */
@Parcelize
data class SpecificWidthsMethod(val widthToken: String, val widths: List<Int>) : ImageSizingMethod
