/*
 * Serializable audio badge whose type discriminator is "AUDIO"; duration defaults to null when
 * missing.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("AUDIO")
data class AudioBadge(override val brand: Brand, val duration: Long? = null): Badge
