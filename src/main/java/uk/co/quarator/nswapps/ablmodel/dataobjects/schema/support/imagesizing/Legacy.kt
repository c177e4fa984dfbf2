/*
 * Sizing decoded from "LEGACY": a flag for whether a width is expected, plus an optional list of
 * supported widths, both copied unchanged.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("LEGACY")
@Serializable
@Keep
data class Legacy(
    val expectsWidth: Boolean,
    val supportedWidths: List<Int>? = null
) : ImageSizingMethod
