/*
 * One serializable router rule pairing a regex string with an event string.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RouterConfigRule (val regex: String, val event: String)
