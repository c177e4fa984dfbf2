/*
 * Models a presentation mode that kotlinx.serialization tags as SINGLE_RENDERER, carrying only
 * whether sharing is allowed.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SINGLE_RENDERER")
@Keep
data class SingleRendererPresentation(
    val canShare : Boolean
): Presentation
