/*
 * Each public overload picks its collection's item list and collection type. It then hands off to
 * one private builder, which applies the shared empty-list, divider and spacing rules. Every promo
 * inside is mapped by StoryPromoMapper.mapData with the same mapping context.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.PromoCollectionData
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HierarchicalCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimpleCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimplePromoGrid
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryPromo
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

/**
 * The three story collections as one promo collection of their kind. Under a header a collection
 * takes no top spacing; the page's first item never starts with a divider. An empty collection
 * maps to nothing.
 */
class HierarchicalAndSimpleCollectionMapper(private val mappingContext: MappingContext) {
    /**
     * A hierarchical collection is never given a first divider, whatever the caller's position.
     */
    fun map(input: HierarchicalCollection, isFirstItem: Boolean, previousItemIsHeader: Boolean, colourMode: ColourMode): List<Content> =
        collection(input.items, PromoCollectionData.Type.Hierarchical, isFirstItem, previousItemIsHeader, false, colourMode)

    /**
     * Whether content cards are used follows the collection's own useContentCards flag.
     */
    fun map(input: SimpleCollection, isFirstItem: Boolean, previousItemIsHeader: Boolean, hasFirstDivider: Boolean, colourMode: ColourMode): List<Content> =
        collection(input.contentItems, PromoCollectionData.Type.Simple(input.useContentCards), isFirstItem, previousItemIsHeader, hasFirstDivider, colourMode)

    /**
     * Grids always use plain promos, never content cards, whatever the input holds.
     */
    fun map(input: SimplePromoGrid, isFirstItem: Boolean, previousItemIsHeader: Boolean, hasFirstDivider: Boolean, colourMode: ColourMode): List<Content> =
        collection(input.contentItems, PromoCollectionData.Type.SimpleGrid(useContentCards = false), isFirstItem, previousItemIsHeader, hasFirstDivider, colourMode)

    private fun collection(
        items: List<StoryPromo>,
        type: PromoCollectionData.Type,
        isFirstItem: Boolean,
        previousItemIsHeader: Boolean,
        hasFirstDivider: Boolean,
        colourMode: ColourMode,
    ): List<Content> {
        // No items means no collection item at all, not an empty collection with spacing.
        if (items.isEmpty()) return emptyList()
        // Created once per collection and reused for every promo in it.
        val promoMapper = StoryPromoMapper(mappingContext)
        // A requested divider is dropped on the page's first item: hasFirstDivider true with
        // isFirstItem true gives false. Top spacing depends only on the header flag. So a first
        // item with no header before it still gets theme spacing on top.
        return listOf(
            PromoCollectionData(
                promos = items.map(promoMapper::mapData),
                type = type,
                hasFirstDivider = hasFirstDivider && !isFirstItem,
                colourMode = colourMode,
                horizontalOuterSpacing = Spacing.Theme,
                topOuterSpacing = if (previousItemIsHeader) Spacing.None else Spacing.Theme,
                bottomOuterSpacing = Spacing.Theme,
            ),
        )
    }
}
