/*
 * Turns a TopicContainer into a tappable topic tag that links to the topic.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.topictag.datatypes.TopicTagData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicContainer
import uk.co.quarator.nswapps.presmapping.R
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

class TopicContainerMapper(private val mappingContext: MappingContext) {
    /**
     * The click label is one fixed localized string, the same for every topic. The link target
     * comes from the mapping context.
     */
    fun map(input: TopicContainer): List<Content> = listOf(
        TopicTagData(
            text = input.name,
            linkData = TopicTagData.LinkData(mappingContext.link(input.link), mappingContext.context.getString(R.string.appcore_topic_click_label)),
            verticalOuterSpacing = Spacing.Theme,
            horizontalOuterSpacing = Spacing.Theme,
        ),
    )
}
