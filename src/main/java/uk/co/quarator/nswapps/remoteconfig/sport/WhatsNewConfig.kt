/*
 * Decoded from JSON by kotlinx.serialization; the key "message" fills availableMessage, which is
 * nullable, and @Keep stops code shrinking from removing the class.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WhatsNewConfig(val enabled: Boolean, @SerialName("message") val availableMessage: WhatsNewMessage?)
