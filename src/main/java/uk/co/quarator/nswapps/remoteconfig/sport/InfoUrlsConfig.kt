/*
 * Serializable config holding two URL strings, both required because neither has a default.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class InfoUrlsConfig(
    @SerialName("mySportInfo")
    val mysportinfo: String,
    val generalFeedback: String
)
