/*
 * A stateless presentation variant: one shared instance, identified by "COVER" when serialized.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("COVER")
@Serializable
@Keep
object CoverPresentation : Presentation
