/*
 * Serializable event made of a type string with string payloads, kept from code shrinking.
 */
package uk.co.quarator.chrysalis.search.ui.compose.util

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class NewTracker(
    val type: String,
    val payloads: Map<String, String>
)
