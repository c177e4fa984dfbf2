/*
 * Serializable rule pairing a regex pattern string with a map of query-string name-value pairs.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ExternalLinkRule(
    val regex: String,
    val queryString: Map<String, String>
)
