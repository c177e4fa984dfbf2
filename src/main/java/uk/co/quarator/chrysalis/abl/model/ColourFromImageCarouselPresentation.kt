/*
 * CarouselPresentation variant with an optional source Image; a missing sourceImage field decodes
 * to null.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("COLOUR_FROM_IMAGE")
@Serializable
@Keep
public data class ColourFromImageCarouselPresentation(
    public val sourceImage: Image? = null
) : CarouselPresentation
