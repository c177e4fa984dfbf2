/*
 * Serializable articles settings where any missing field decodes to its default: enabled false,
 * url null, allowlist empty.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ArticlesConfig(
    val enabled: Boolean = false,
    val url: String? = null,
    val allowlist: List<String> = emptyList()
)
