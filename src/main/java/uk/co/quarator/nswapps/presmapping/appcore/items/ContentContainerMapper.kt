/*
 * Flattens a container into its items' renderer content, reusing ContentItemMapper for each.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentContainer
import uk.co.quarator.nswapps.presmapping.appcore.ContentItemMapper
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext
import uk.co.quarator.nswapps.presmapping.appcore.ContentItemMapperUtil

/** The container's items in order, each mapped as an item of the page in its place in the container. */
class ContentContainerMapper(private val mappingContext: MappingContext) {
    fun map(input: ContentContainer): List<Content> {
        // A new item mapper over the shared MappingContext.
        val itemMapper = ContentItemMapper(mappingContext)
        // Header and divider checks look at neighbours within the container, not the page.
        // isFirstItem is always false, so no inner item gets top-of-page treatment, and
        // areNotificationsAvailable is always false whatever the device allows.
        return input.items.flatMapIndexed { index, item ->
            itemMapper.map(
                item,
                isFirstItem = false,
                previousItemIsHeader = ContentItemMapperUtil.previousItemIsHeader(input.items, index),
                hasFirstDivider = ContentItemMapperUtil.hasFirstDivider(input.items, index),
                onError = null,
                areNotificationsAvailable = false,
            )
        }
    }
}
