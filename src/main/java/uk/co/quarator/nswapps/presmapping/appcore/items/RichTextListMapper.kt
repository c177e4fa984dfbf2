/*
 * Turns a ContentList into one rich text list item, either ordered or unordered.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.richtext.list.datatypes.RichTextListData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentList
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

class RichTextListMapper(private val mappingContext: MappingContext) {
    /**
     * Each entry keeps its own span ranges. Any ordering other than ORDERED renders as unordered.
     * An empty listOfTexts still yields one list item, with no entries.
     */
    fun map(input: ContentList): List<Content> = listOf(
        RichTextListData(
            items = input.listOfTexts.map { RichTextListData.Item(it.text, mappingContext.spanRanges(it)) },
            ordered = input.ordering == ContentList.Ordering.ORDERED,
            horizontalOuterSpacing = Spacing.Theme,
            verticalOuterSpacing = Spacing.Theme,
        ),
    )
}
