/*
 * Stateless audio Presentation, decoded under the "AUDIO" discriminator into one shared object.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("AUDIO")
object AudioPresentation : Presentation
