package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Sport rewrite rules configuration.
 */
@Serializable
@Keep
data class RewriterConfig(
    val hostMatcher: RewriterHostMatcher,
    val pathRules: List<RewriterPathRule>
)
