/*
 * Serializable carousel presentation, written as "COLOUR_FROM_PALETTE" when encoded
 * polymorphically, that carries only the name of the palette to colour from.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("COLOUR_FROM_PALETTE")
@Serializable
@Keep
internal data class ColourFromPaletteCarouselPresentation(
    val paletteName: String
) : CarouselPresentation
