package uk.co.quarator.nswapps.schema2rubik.mapping

import android.content.res.Resources
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentList
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HierarchicalCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Media
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionTitle
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SimpleCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SimplePromoGrid
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TextContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.WeatherPromoSummary
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResponseExtra
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.SwipeableContent
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.MappingException
import uk.co.quarator.nswapps.schema2rubik.ContentResponseRubik
import uk.co.quarator.nswapps.schema2rubik.SwipeableContentRubik
import uk.co.quarator.nswapps.schema2rubik.SwipeableItemRubik
import uk.co.quarator.rubik.content.Content

/**
 * A page of schema items as rubik content, in order. Items rubik has no form for are left out; an
 * unrecognised item, or a collection with too few stories to lay out, fails the whole page when
 * [failOnUnrecognisedOrInvalidItems] is set. [resources] describe the screen the page is laid out for;
 * collections come as their stories' promo cards (the tablet and phone collection layouts of
 * `collections/CollectionMapper` are not in), so nothing here reads them yet.
 */
internal fun ContentResponse.toEntity(resources: Resources, failOnUnrecognisedOrInvalidItems: Boolean): ContentResponseRubik {
    if (failOnUnrecognisedOrInvalidItems && hasAnyUnrecognisedItems) {
        throw MappingException()
    }
    val items = contentItems.flatMap { it.toEntities(failOnUnrecognisedOrInvalidItems) }
    return ContentResponseRubik(
        items = items,
        metadata = ContentResponseRubik.Metadata(
            name = metadata.name,
            allowAdvertising = metadata.allowAdvertising ?: false,
            lastUpdated = metadata.lastUpdatedMillis,
            shareUrl = metadata.shareUrl
        ),
        trackers = trackers.map { it.toEntity() },
        swipeableContentRubiks = extras?.toSwipeableContentRubiks()
    )
}

private fun ContentItem.toEntities(failOnInvalid: Boolean): List<Content> = when (this) {
    is StoryPromo -> listOf(toEntity())
    is TextContainer -> listOf(toEntity())
    is ContentList -> listOf(toEntity())
    is SectionTitle -> listOf(toEntity())
    // the page does not say whether the app may notify; topic headers show no notification button
    is TopicHeader -> listOfNotNull(toEntity(areNotificationsAvailable = false))
    is Media -> listOf(toNewEntity())
    is ImageContainer -> listOf(image.toEntity())
    is WeatherPromoSummary -> listOf(toEntity())
    is HierarchicalCollection -> checked(failOnInvalid, hasAnyUnrecognisedItems, true, contentItems)
    is SimpleCollection -> checked(failOnInvalid, hasAnyUnrecognisedItems, meetsRubikConstraints, contentItems)
    is SimplePromoGrid -> checked(failOnInvalid, hasAnyUnrecognisedItems, true, contentItems)
    else -> emptyList()
}

/**
 * A collection's stories as their promo cards. An unrecognised story, or too few stories to lay out,
 * fails the page when asked to; otherwise unrecognised stories are left out, and so is a collection
 * with too few stories.
 */
private fun checked(failOnInvalid: Boolean, hasUnrecognised: Boolean, meetsConstraints: Boolean, stories: List<StoryPromo>): List<Content> = when {
    failOnInvalid && (hasUnrecognised || !meetsConstraints) -> throw MappingException()
    !meetsConstraints -> emptyList()
    else -> stories.map { it.toEntity() }
}

private fun List<ResponseExtra>.toSwipeableContentRubiks(): List<SwipeableContentRubik> = map { extra ->
    when (extra) {
        is SwipeableContent -> SwipeableContentRubik(
            groupId = extra.extrasId,
            swipeableItemsRubik = extra.items.map { item ->
                SwipeableItemRubik(item.swipeItemId, item.link.toEntity(), item.trackedEvents.filterNotNull().map { it.toEntity() })
            }
        )
    }
}
