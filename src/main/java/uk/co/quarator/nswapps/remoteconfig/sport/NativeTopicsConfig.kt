/*
 * Serializable settings where only url is required; missing enabled decodes as off, missing
 * allowlist as empty.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NativeTopicsConfig(
    val enabled: Boolean = false,
    val url: String,
    val allowlist: List<String> = emptyList()
)
