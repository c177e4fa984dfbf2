package uk.co.quarator.rubik.content.sizing

import kotlinx.parcelize.Parcelize

/**
 * The older URL form, which takes one of [supportedWidths] when [expectsWidth].
 */
@Parcelize
data class LegacyMethod(val expectsWidth: Boolean, val supportedWidths: List<Int>?) : ImageSizingMethod
