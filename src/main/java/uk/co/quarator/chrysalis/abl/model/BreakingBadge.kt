/*
 * Serializable Badge subtype, tagged "BREAKING" for polymorphic decoding, holding a brand and
 * display text.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("BREAKING")
@Serializable
@Keep
data class BreakingBadge(
    override val brand: Brand,
    val text: String,
    ) : Badge
