/*
 * An image sizing method that pairs a width token with an integer multiple.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class WidthMultipleOf(val widthToken: String, val multipleOf: Int) : ImageSizingMethod
