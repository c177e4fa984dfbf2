/*
 * Personalised-homepage switch and URL; neither has a default, so decoding requires both keys.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PersonalisedHomepageConfig(
    val enabled: Boolean,
    val url: String
)
