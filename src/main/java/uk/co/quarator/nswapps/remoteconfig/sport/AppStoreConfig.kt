/*
 * Holds two store URL strings for kotlinx.serialization; @SerialName makes the serialized keys
 * differ from the Kotlin property names.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AppStoreConfig(
    @SerialName("sportApp") val sportAppStoreUrl: String,
    @SerialName("moreBBCApps") val moreBBCAppsStoreUrl: String
)
