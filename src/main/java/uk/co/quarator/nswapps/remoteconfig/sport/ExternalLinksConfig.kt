/*
 * Wraps serializable link rules; an absent rules field decodes as an empty list.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ExternalLinksConfig(
    val rules: List<ExternalLinkRule> = listOf()
)
