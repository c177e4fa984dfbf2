/*
 * Serializable model holding a string together with its list of Span entries.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("text")
data class Text(
    val text: String,
    val spans: List<Span>
)
