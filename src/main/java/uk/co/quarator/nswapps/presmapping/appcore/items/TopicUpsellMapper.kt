/*
 * Builds the topics upsell item from its heading, body and button. The button's link is resolved
 * by the mapping context.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.topicsupsell.datatypes.TopicsUpsellButtonData
import uk.co.quarator.appcore.renderer.component.topicsupsell.datatypes.TopicsUpsellData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicUpsell
import uk.co.quarator.nswapps.presmapping.R
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

class TopicUpsellMapper(private val mappingContext: MappingContext) {
    /**
     * The picture is always the bundled topics_upsell drawable, never taken from the input. Unlike
     * the headline, this item takes theme spacing on top whatever its position on the page.
     */
    fun map(input: TopicUpsell): List<Content> = listOf(
        TopicsUpsellData(
            title = input.heading,
            subTitle = input.body,
            imageResId = R.drawable.topics_upsell,
            topicsUpsellButton = TopicsUpsellButtonData(input.button.title, mappingContext.link(input.button.link)),
            horizontalOuterSpacing = Spacing.Theme,
            topOuterSpacing = Spacing.Theme,
            bottomOuterSpacing = Spacing.Theme,
        ),
    )
}
