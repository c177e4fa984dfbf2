/*
 * Serializable link, holding a destination and an optional tracker list.
 */
package uk.co.quarator.chrysalis.search.ui.compose.util

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class NewLink(val destination: NewDestination, val payloads: List<NewTracker>?)
