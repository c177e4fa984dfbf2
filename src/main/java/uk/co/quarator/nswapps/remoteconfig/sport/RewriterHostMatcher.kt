/*
 * Pairs a regex string with an output string, both serializable through kotlinx serialization.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RewriterHostMatcher(
    val regex: String,
    val output: String
)
