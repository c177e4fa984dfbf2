/*
 * Image sizing method recording whether a width is expected and, optionally, which widths are
 * supported.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LEGACY")
@Keep
data class Legacy(
    val expectsWidth: Boolean,
    val supportedWidths: List<Int>? = null
): ImageSizingMethod
