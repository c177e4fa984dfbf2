/*
 * Pairs an event string with its list of trackers, serialized under the name "TrackedEvent".
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("TrackedEvent")
@Keep
data class TrackedEvent(val event: String, val trackers: List<Tracker>)
