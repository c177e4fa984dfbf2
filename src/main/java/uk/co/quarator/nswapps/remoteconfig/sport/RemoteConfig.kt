/*
 * Top-level remote-config model combining a status string, a disabled message, and nested app and
 * services settings.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RemoteConfig(
    val status: String,
    val disabledMessage: DisabledMessage,
    @SerialName("config") val appConfig: AppConfig,
    @SerialName("services") val servicesConfig: ServicesConfig
)
