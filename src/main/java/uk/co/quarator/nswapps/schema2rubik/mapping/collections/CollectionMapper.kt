/*
 * Turns a list of story promos into laid-out content items for hierarchical, simple and
 * simple-grid collections. Each public builder picks a tablet or mobile layout generator, asks it
 * for a slot list sized by the story count, and hands that list to buildPromos. buildPromos walks
 * the slots in order and fills each promo slot with the next story. The per-type converters copy
 * image, text, link, update time, topic, media type and title badge, and translate the layout span
 * into a content GridSpanWithPosition. Badge lists are searched by type to derive media type and
 * title badge, and update times become an accessibility description through DateParser.
 */
package uk.co.quarator.nswapps.schema2rubik.mapping.collections

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.AudioBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.BreakingBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.LiveBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.VideoBadge
import uk.co.quarator.nswapps.schema2rubik.mapping.toEntity
import uk.co.quarator.rubik.content.AVType
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Divider
import uk.co.quarator.rubik.content.MediaType
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.TitleBadgeType
import uk.co.quarator.rubik.content.hierarchicalcollection.GridSpanWithPosition
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionGridPromo
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalPromo
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalTextOnlyPromo
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionLargePromo

/**
 * Holds no fields, so one instance can be reused across calls.
 */
class CollectionMapper {

    /**
     * Neither hierarchical generator receives hasCollectionHeader. The flag only reaches grid and
     * large promos, where a header switches separators off.
     */
    fun buildHierarchicalCollectionPromos(collectionItems: List<StoryPromo>, isTablet: Boolean, hasCollectionHeader: Boolean): List<Content> {
        val layoutGenerator = if (isTablet) HierarchicalCollectionTabletLayoutsGenerator() else HierarchicalCollectionMobileLayoutsGenerator()
        return buildPromos(layoutGenerator.generateLayout(collectionItems.size), collectionItems, hasCollectionHeader)
    }

    /**
     * Unlike the hierarchical builder, the mobile generator gets hasCollectionHeader, so a header
     * can change the slot list on phones. The tablet generator takes no argument.
     */
    fun buildSimpleCollectionPromos(collectionItems: List<StoryPromo>, isTablet: Boolean, hasCollectionHeader: Boolean): List<Content> {
        val layoutGenerator = if (isTablet) SimpleCollectionTabletLayoutGenerator() else SimpleCollectionMobileLayoutGenerator(hasCollectionHeader)
        return buildPromos(layoutGenerator.generateLayout(collectionItems.size), collectionItems, hasCollectionHeader)
    }

    /**
     * Same shape as buildSimpleCollectionPromos but with the grid generators. Again, only the
     * mobile one receives the header flag.
     */
    fun buildSimpleGridCollectionPromos(collectionItems: List<StoryPromo>, isTablet: Boolean, hasCollectionHeader: Boolean): List<Content> {
        val layoutGenerator = if (isTablet) SimpleGridCollectionTabletLayoutGenerator() else SimpleGridCollectionMobileLayoutGenerator(hasCollectionHeader)
        return buildPromos(layoutGenerator.generateLayout(collectionItems.size), collectionItems, hasCollectionHeader)
    }

    // Every promo slot takes the next story; dividers take none.
    private fun buildPromos(layoutPromos: List<PromoWithSpan>, collectionItems: List<StoryPromo>, hasCollectionHeader: Boolean): List<Content> {
        // Cursor into collectionItems, advanced inside the map lambda. This relies on map visiting
        // slots in list order.
        var collectionItemIndex = 0
        // The layout must hold no more promo slots than there are stories, or the indexed read
        // throws IndexOutOfBoundsException. Stories left after the last promo slot are dropped.
        // Example: three stories with slots Large, Divider, Grid, Grid use indices 0, 1 and 2.
        return layoutPromos.map {
            when (it.itemType) {
                // Only large and grid promos take the header flag. The horizontal variants ignore
                // it.
                HierarchicalCollectionItemType.LargePromo -> toLargePromo(collectionItems[collectionItemIndex++], it.spanType, it.itemPositionInRow, hasCollectionHeader)
                HierarchicalCollectionItemType.GridPromo -> toGridPromo(collectionItems[collectionItemIndex++], it.spanType, it.itemPositionInRow, hasCollectionHeader)
                HierarchicalCollectionItemType.HorizontalPromo -> toHorizontalPromo(collectionItems[collectionItemIndex++], it.spanType, it.itemPositionInRow)
                HierarchicalCollectionItemType.HorizontalTextOnlyPromo -> toHorizontalTextOnlyPromo(collectionItems[collectionItemIndex++], it.spanType, it.itemPositionInRow)
                // Dividers still carry the slot's span and position in row.
                HierarchicalCollectionItemType.Divider -> Divider(getGridSpanWithPosition(it.spanType, it.itemPositionInRow))
            }
        }
    }

    /**
     * Secondary text is always null here, even when the story has a subtext. Only the large promo
     * uses subtext.
     */
    private fun toHorizontalPromo(storyPromo: StoryPromo, spanType: GridSpanType, itemPositionInRow: Int): HierarchicalCollectionHorizontalPromo {
        return HierarchicalCollectionHorizontalPromo(
                image = storyPromo.image?.toEntity(),
                languageCode = storyPromo.languageCode,
                primaryText = storyPromo.text,
                secondaryText = null,
                link = storyPromo.link.toEntity(),
                updatedAt = storyPromo.updatedMillis,
                updatedAtAccessibility = storyPromo.updatedMillis.formatUpdatedDate(),
                topic = storyPromo.attribution?.toEntity(),
                mediaType = storyPromo.badges.getMediaType(),
                titleBadge = storyPromo.badges.getTitleBadge(),
                gridSpanWithPosition = getGridSpanWithPosition(spanType, itemPositionInRow)
        )
    }

    /**
     * Same fields as the horizontal promo minus the image, so any story image is not carried over.
     */
    private fun toHorizontalTextOnlyPromo(storyPromo: StoryPromo, spanType: GridSpanType, itemPositionInRow: Int): HierarchicalCollectionHorizontalTextOnlyPromo {
        return HierarchicalCollectionHorizontalTextOnlyPromo(
                languageCode = storyPromo.languageCode,
                primaryText = storyPromo.text,
                secondaryText = null,
                link = storyPromo.link.toEntity(),
                updatedAt = storyPromo.updatedMillis,
                updatedAtAccessibility = storyPromo.updatedMillis.formatUpdatedDate(),
                topic = storyPromo.attribution?.toEntity(),
                mediaType = storyPromo.badges.getMediaType(),
                titleBadge = storyPromo.badges.getTitleBadge(),
                gridSpanWithPosition = getGridSpanWithPosition(spanType, itemPositionInRow)
        )
    }

    /**
     * Separators are shown only when the collection has no header, as with large promos.
     */
    private fun toGridPromo(storyPromo: StoryPromo, spanType: GridSpanType, itemPositionInRow: Int, hasCollectionHeader: Boolean): HierarchicalCollectionGridPromo {
        return HierarchicalCollectionGridPromo(
                image = storyPromo.image?.toEntity(),
                languageCode = storyPromo.languageCode,
                primaryText = storyPromo.text,
                link = storyPromo.link.toEntity(),
                updatedAt = storyPromo.updatedMillis,
                updatedAtAccessibility = storyPromo.updatedMillis.formatUpdatedDate(),
                topic = storyPromo.attribution?.toEntity(),
                mediaType = storyPromo.badges.getMediaType(),
                titleBadge = storyPromo.badges.getTitleBadge(),
                gridSpanWithPosition = getGridSpanWithPosition(spanType, itemPositionInRow),
                shouldDisplaySeparators = !hasCollectionHeader
        )
    }

    /**
     * The only converter that maps subtext into secondaryText.
     */
    private fun toLargePromo(storyPromo: StoryPromo, spanType: GridSpanType, itemPositionInRow: Int, hasCollectionHeader: Boolean): HierarchicalCollectionLargePromo {
        return HierarchicalCollectionLargePromo(
                image = storyPromo.image?.toEntity(),
                languageCode = storyPromo.languageCode,
                primaryText = storyPromo.text,
                secondaryText = storyPromo.subtext,
                link = storyPromo.link.toEntity(),
                updatedAt = storyPromo.updatedMillis,
                updatedAtAccessibility = storyPromo.updatedMillis.formatUpdatedDate(),
                topic = storyPromo.attribution?.toEntity(),
                mediaType = storyPromo.badges.getMediaType(),
                titleBadge = storyPromo.badges.getTitleBadge(),
                gridSpanWithPosition = getGridSpanWithPosition(spanType, itemPositionInRow),
                shouldDisplaySeparators = !hasCollectionHeader
        )
    }

    /**
     * Translates the layout's GridSpanType to the content GridSpanType one-to-one, so Half stays
     * Half, and passes the position in row through. The when has no else branch, so a new span
     * constant must be mapped here.
     */
    private fun getGridSpanWithPosition(spanType: GridSpanType, itemPositionInRow: Int): GridSpanWithPosition {
        return GridSpanWithPosition(
                type = when (spanType) {
                    GridSpanType.Full -> uk.co.quarator.rubik.content.GridSpanType.Full
                    GridSpanType.Half -> uk.co.quarator.rubik.content.GridSpanType.Half
                    GridSpanType.OneThird -> uk.co.quarator.rubik.content.GridSpanType.OneThird
                    GridSpanType.Quarter -> uk.co.quarator.rubik.content.GridSpanType.Quarter
                },
                positionInRow = itemPositionInRow
        )
    }

    /**
     * Audio takes precedence over video. If both are present, the first audio badge's type and
     * duration are used. A null list, or one with neither badge, gives null.
     */
    private fun List<Badge>?.getMediaType(): MediaType? {
        firstAudioBadge?.let { return MediaType(AVType.AUDIO, it.durationMillis) }
        firstVideoBadge?.let { return MediaType(AVType.VIDEO, it.durationMillis) }
        return null
    }

    /**
     * Null-safe on the receiver, so a story with no badge list yields null instead of throwing.
     */
    private val List<Badge>?.firstAudioBadge: AudioBadge?
        get() = this?.filterIsInstance(AudioBadge::class.java)?.firstOrNull()

    /**
     * Live takes precedence over breaking. Each getter call filters the list again, so the !!
     * reads rely on the getter returning the same badge it did at the null check.
     */
    private fun List<Badge>?.getTitleBadge(): TitleBadge? {
        return when {
            // The title badge carries the brand's value plus the badge text.
            firstLiveBadge != null -> TitleBadge(type = TitleBadgeType.LIVE, brand = firstLiveBadge!!.brand.value, text = firstLiveBadge!!.text)
            firstBreakingBadge != null -> TitleBadge(type = TitleBadgeType.BREAKING, brand = firstBreakingBadge!!.brand.value, text = firstBreakingBadge!!.text)
            else -> null
        }
    }

    private val List<Badge>?.firstVideoBadge: VideoBadge?
        get() = this?.filterIsInstance(VideoBadge::class.java)?.firstOrNull()

    private val List<Badge>?.firstLiveBadge: LiveBadge?
        get() = this?.filterIsInstance(LiveBadge::class.java)?.firstOrNull()

    private val List<Badge>?.firstBreakingBadge: BreakingBadge?
        get() = this?.filterIsInstance(BreakingBadge::class.java)?.firstOrNull()

    /**
     * A null update time gives a null description. Otherwise the millis pass through DateParser
     * twice: first to a last-updated string, then to a content description of that string.
     */
    private fun Long?.formatUpdatedDate(): String? = this?.let {
        // A new DateParser is created for every promo that has an update time.
        val dateParser = DateParser()
        dateParser.getDateContentDescription(dateParser.getDateInLastUpdatedString(it))
    }

}
