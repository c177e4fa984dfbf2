/*
 * Serializable root bundling URL, rewriter and router settings; each nested section must be
 * present when decoded.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AppConfig(
    val urls: UrlsConfig,
    val rewriter: RewriterConfig,
    val router: RouterConfig
)
