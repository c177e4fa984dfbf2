/*
 * Serializable record tying an event id and key to experiment ids.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Event(val id: String, val key: String, val experimentIds: List<String>)
