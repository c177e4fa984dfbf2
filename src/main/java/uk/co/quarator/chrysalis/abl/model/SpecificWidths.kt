/*
 * Image sizing method that carries a width token and an explicit list of widths.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic serialization writes this name as the type discriminator.
 */
@SerialName("SPECIFIC_WIDTHS")
@Serializable
@Keep
data class SpecificWidths(val widthToken: String, val widths: List<Int>) : ImageSizingMethod
