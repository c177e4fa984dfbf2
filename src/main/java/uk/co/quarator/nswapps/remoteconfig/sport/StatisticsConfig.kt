/*
 * Holds statistics settings decoded with kotlinx.serialization; its one field accepts a null
 * value.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StatisticsConfig(
    val appsFlyerId: String?
)
