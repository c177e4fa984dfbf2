/*
 * Groups SwipeItem entries under an extrasId as a ResponseExtra, serialized with the name
 * SwipeContentList.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("SwipeContentList")
@Serializable
@Keep
data class SwipeableContent(
    val extrasId: String,
    val items: List<SwipeItem>,
) : ResponseExtra
