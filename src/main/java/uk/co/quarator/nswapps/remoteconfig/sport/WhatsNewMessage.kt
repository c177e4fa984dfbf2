/*
 * Holds one what's-new message decoded by kotlinx.serialization, where the JSON keys "text" and
 * "analyticsLabel" fill message and statsLabel. No field has a default, so decoding fails if any
 * key is absent.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WhatsNewMessage(val uniqueId: String, val heading: String, @SerialName("text") val message: String, val imageUrl: String, val button: WhatsNewActionConfig, @SerialName("analyticsLabel") val statsLabel: String)
