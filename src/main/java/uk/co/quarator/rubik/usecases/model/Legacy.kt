package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

/**
 * A legacy image sizing method.
 *
 * @param expectsWidth whether the view this is displayed in expects a width value
 * @param supportedWidths the widths that are supported by the view, if any
 */
@Keep
data class Legacy(
    val expectsWidth: Boolean,
    val supportedWidths: List<Int>? = null
) : ImageSizingMethod
