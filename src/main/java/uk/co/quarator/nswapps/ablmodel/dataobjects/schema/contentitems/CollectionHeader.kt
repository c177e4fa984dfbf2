/*
 * Models a serializable collection header content item with required text.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

/**
 * A missing link or subtitle decodes to null, but text must be present.
 */
@SerialName("CollectionHeader")
@Serializable
@Keep
data class CollectionHeader(val text: String, val link: Link? = null, val subtitle: String? = null) : ContentItem
