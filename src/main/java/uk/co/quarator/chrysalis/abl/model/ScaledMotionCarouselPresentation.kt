/*
 * A stateless carousel presentation with a single shared instance, serialized under the type name
 * "SCALED_MOTION".
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SCALED_MOTION")
@Keep
object ScaledMotionCarouselPresentation : CarouselPresentation
