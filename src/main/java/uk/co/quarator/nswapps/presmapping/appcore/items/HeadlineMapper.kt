/*
 * Builds one renderer HeadlineData item from a business Headline. Topic, time and byline
 * formatting all come from the shared MappingContext.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.headline.datatypes.HeadlineData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Headline
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

/** The headline with its topic, last update (else first publication) and byline; only the page's first item takes top spacing. */
class HeadlineMapper(private val mappingContext: MappingContext) {
    /**
     * Always returns a one-element list, so the result can be joined with other mappers' output.
     * The byline is mapped by a new BylineMapper only when present. Example: with isFirstItem
     * false the top spacing is Spacing.None, while the sides and bottom keep theme spacing.
     */
    fun map(input: Headline, isFirstItem: Boolean): List<Content> = listOf(
        HeadlineData(
            title = input.text,
            topic = mappingContext.topic(input.topic),
            lastUpdated = mappingContext.lastUpdated(input.lastPublishedInstant ?: input.firstPublishedInstant),
            byline = input.byline?.let { BylineMapper(mappingContext).mapData(it) },
            horizontalOuterSpacing = Spacing.Theme,
            topOuterSpacing = if (isFirstItem) Spacing.Theme else Spacing.None,
            bottomOuterSpacing = Spacing.Theme,
        ),
    )
}
