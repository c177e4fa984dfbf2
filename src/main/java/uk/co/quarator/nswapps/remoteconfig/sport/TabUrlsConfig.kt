/*
 * Holds four tab URL strings decoded with kotlinx.serialization.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName reads three properties from differently named keys, such as footballScores into
 * scores; homepage uses its own name.
 */
@Serializable
@Keep
data class TabUrlsConfig(
    val homepage: String,
    @SerialName("mySport") val mysport: String,
    @SerialName("footballScores") val scores: String,
    @SerialName("allSport") val allsport: String
)
