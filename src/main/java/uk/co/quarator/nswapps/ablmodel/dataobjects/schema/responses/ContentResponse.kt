/*
 * Models a content response decoded with kotlinx.serialization. Each entry in items is decoded
 * through SafeContentItemSerializer into a ContentItemOrException. Callers read contentItems for
 * the usable entries and hasAnyUnrecognisedItems to detect UnrecognisedContentItem or
 * ContentItemException entries.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItemException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItemOrException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SafeContentItemSerializer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.PageNavigation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker

@SerialName("ContentResponse")
@Serializable
@Keep
internal data class ContentResponse(
    val items: List<@Serializable(with = SafeContentItemSerializer::class) ContentItemOrException>,
    val metadata: ResponseMetadata,
    val trackers: List<Tracker>,
    val extras: List<ResponseExtra>? = null,
    val pageNavigation: PageNavigation? = null
) : StandardResponseModel {
    /**
     * Keeps only the ContentItem entries, in their original order, and rebuilds the list on each
     * read; e.g. [A, x, B], where x is not a ContentItem, gives [A, B].
     */
    val contentItems: List<ContentItem>
        get() = items.mapNotNull { item ->
            when (item) {
                is ContentItem -> item
                else -> null
            }
        }

    /**
     * True as soon as any entry is an UnrecognisedContentItem or a ContentItemException; an empty
     * list gives false.
     */
    val hasAnyUnrecognisedItems: Boolean
        get() = if (items.isEmpty()) {
            false
        } else {
            items.any { item ->
                when (item) {
                    is UnrecognisedContentItem,
                    is ContentItemException -> true
                    else -> false
                }
            }
        }
}
