/*
 * A singleton carousel presentation serialized as UNKNOWN_CAROUSEL_PRESENTATION that carries no
 * data.
 */
package uk.co.quarator.chrysalis.abl.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("UNKNOWN_CAROUSEL_PRESENTATION")
object UnknownCarouselPresentation : CarouselPresentation
