/*
 * Serializable Badge variant holding text and overriding the brand property declared by Badge.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("ORDERED")
@Serializable
@Keep
public data class OrderedBadge(
    val text: String,
    override val brand: Brand,
) : Badge
