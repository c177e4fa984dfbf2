/*
 * The wire form of a content container: nested items plus an optional id and share url, each null
 * when absent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("ContentContainer")
@Serializable
@Keep
data class ContentContainer(
    val items: List<ContentItem>,
    val id: String? = null,
    val shareUrl: String? = null
) : ContentItem
