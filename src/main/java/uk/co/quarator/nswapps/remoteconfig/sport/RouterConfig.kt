/*
 * Decodes a config object whose "rules" array holds router rules, in order.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RouterConfig (val rules: List<RouterConfigRule>)
