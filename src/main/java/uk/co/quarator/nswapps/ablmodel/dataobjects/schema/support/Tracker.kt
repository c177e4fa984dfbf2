/*
 * Serializable tracker record: a type string plus a payload map whose values may be null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@SerialName("Tracker")
@Serializable
data class Tracker(
    val type: String,
    val payload: Map<String, String?>,
)
