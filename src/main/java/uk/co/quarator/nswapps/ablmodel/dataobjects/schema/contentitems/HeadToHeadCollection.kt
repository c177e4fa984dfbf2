/*
 * Wraps a list of head-to-head items as a single serializable content item.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "HeadToHeadCollection" is the name this type is serialized under.
 */
@SerialName("HeadToHeadCollection")
@Serializable
@Keep
data class HeadToHeadCollection(val items: List<HeadToHeadItem>) : ContentItem
