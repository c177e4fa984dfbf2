/*
 * Holds a topic page response decoded with kotlinx.serialization: content items, metadata,
 * trackers, and optional actions, extras and page navigation. Each item and action element is
 * decoded by its own Safe serializer into an OrException type. The class then exposes the entries
 * that are ContentItem instances, and reports whether any entry is a ContentItemException or
 * UnrecognisedContentItem.
 */
package uk.co.quarator.nswapps.schema2rubik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlin.time.Instant
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItemException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItemOrException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SafeContentItemSerializer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.ExtrasContent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.OnLoadActionOrException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.PageNavigation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.SafeOnLoadActionSerializer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker

/**
 * Actions, extras and pageNavigation default to null, so they may be absent from the input; items,
 * metadata and trackers have no defaults and must be present.
 */
@Keep
@Serializable
data class AppTopicResponseRubik(
    val items: List<@Serializable(with = SafeContentItemSerializer::class) ContentItemOrException>,
    val metadata: AppTopicResponseMetadata,
    val trackers: List<Tracker>,
    val actions: List<@Serializable(with = SafeOnLoadActionSerializer::class) OnLoadActionOrException>? = null,
    val extras: List<ExtrasContent>? = null,
    val pageNavigation: PageNavigation? = null
) : RubikBaseResponse() {

    /**
     * The lastUpdated value is kept as the raw string and parsed only when lastUpdatedMillis is
     * read.
     */
    @Keep
    @Serializable
    data class AppTopicResponseMetadata(
        val name: String,
        val allowAdvertising: Boolean,
        val lastUpdated: String,
        val shareUrl: String? = null,
        val hasReadableContentBackground: Boolean? = null,
        val hasContentWidthLimit: Boolean? = null,
    ) {
        /**
         * Convenience: return lastUpdated as epoch milliseconds, or 0 if parsing fails.
         */
        val lastUpdatedMillis: Long
            get() = try {
                val timeStampToParse = lastUpdated
                // This parses again on every access, since the result is not cached.
                Instant.parse(timeStampToParse).toEpochMilliseconds()
            } catch (e: IllegalArgumentException) {
                // A failed parse gives 0, which cannot be told apart from a timestamp at the epoch
                // itself.
                0L
            }
    }

    /**
     * Keeps only ContentItem instances, in their original order, and is empty when there are none.
     */
    val contentItems: List<ContentItem>
        get() = items.filterIsInstance<ContentItem>()

    /**
     * Convenience: check if there are any unrecognised or failed items in the response.
     */
    val hasAnyUnrecognisedItems: Boolean
        get() = items.any { it is ContentItemException || it is UnrecognisedContentItem }
}
