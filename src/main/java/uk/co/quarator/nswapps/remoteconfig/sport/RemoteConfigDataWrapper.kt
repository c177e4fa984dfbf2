/*
 * Holds a RemoteConfig under a single top-level data field for kotlinx serialization.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RemoteConfigDataWrapper(val data: RemoteConfig)
