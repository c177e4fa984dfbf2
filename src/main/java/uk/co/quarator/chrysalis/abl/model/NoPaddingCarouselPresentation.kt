/*
 * Field-less singleton CarouselPresentation, so its serialized form carries only its type name.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("NO_PADDING")
@Serializable
@Keep
public object NoPaddingCarouselPresentation : CarouselPresentation
