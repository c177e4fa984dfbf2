/*
 * Turns schema content items into the content objects used by the rubik layer, keeping the order
 * of the items it recognises and dropping all others. Stories, upsells and links go through the
 * shared extensions in the mapping package.
 */
package uk.co.quarator.android.followedtopics.rubik

import uk.co.quarator.android.followedtopics.rubik.mapping.toEntity
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CollectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Copyright
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicUpsell
import uk.co.quarator.rubik.content.Content

fun List<ContentItem>.mapContentItemsToRubikItems(): List<Content> {
    // Any item type not matched below yields null and is skipped, so an empty or fully unsupported
    // input gives an empty list.
    return mapNotNull { item ->
        when (item) {
            is CollectionHeader -> uk.co.quarator.rubik.content.CollectionHeader(
                item.text,
                item.link?.toEntity(),
                null,
            )
            is Copyright -> uk.co.quarator.rubik.content.Copyright(
                item.lastUpdatedMillis,
            )
            is StoryPromo -> item.toEntity()
            is TopicUpsell -> item.toEntity()
            else -> null
        }
    }
}
