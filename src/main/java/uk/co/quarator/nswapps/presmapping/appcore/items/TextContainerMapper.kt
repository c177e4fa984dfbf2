/*
 * Maps a TextContainer to a single rich text item, styled either as a crosshead or as body text.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.richtext.datatypes.TextData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TextContainer
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

class TextContainerMapper(private val mappingContext: MappingContext) {
    /**
     * Any container type other than CROSSHEAD renders as body. The span ranges come from the same
     * styled text whose plain text is shown.
     */
    fun map(input: TextContainer): List<Content> = listOf(
        TextData(
            text = input.text.text,
            spanRanges = mappingContext.spanRanges(input.text),
            style = if (input.type == TextContainer.ContainerType.CROSSHEAD) TextData.Style.Crosshead else TextData.Style.Body,
            horizontalOuterSpacing = Spacing.Theme,
            verticalOuterSpacing = Spacing.Theme,
        ),
    )
}
