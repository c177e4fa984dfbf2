package uk.co.quarator.rubik.content.sizing

import kotlinx.parcelize.Parcelize

/**
 * The URL takes a multiple of [multipleOf] in place of [widthToken], within [min] and [max] when given.
 */
@Parcelize
data class WidthMultipleOfMethod(val widthToken: String, val multipleOf: Int, val min: Int?, val max: Int?) : ImageSizingMethod
