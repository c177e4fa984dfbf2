/*
 * Resolves a schema Link into one business Link by trying destinations in order and taking the
 * first whose presentation maps. mapButton reuses map for the button's link, so a button whose
 * link cannot be resolved throws as well.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.LinkButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link as SchemaLink
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton as SchemaLinkButton

class LinkMapper(private val mappingContext: MappingContext) {

    /**
     * The first destination whose presentation can be mapped is used; destinations with an
     * unrecognised presentation are skipped. Throws MappingException when no destination is left.
     * Null tracker entries are dropped.
     */
    fun map(link: SchemaLink): Link {
        // Fetched once before the loop and reused for each destination.
        val presentationMapper = mappingContext.presentationMapper()
        for (destination in link.destinations) {
            val presentation = try {
                presentationMapper.map(destination.presentation)
            } catch (e: MappingException) {
                // With destinations [A, B] where A's presentation throws, the loop moves on and B
                // is returned.
                continue
            }
            return Link(
                destination.url,
                destination.id,
                presentation,
                destination.resourceId,
                mappingContext.trackerMapper().map(link.trackers.filterNotNull())
            )
        }
        // Reached both when the list is empty and when every presentation failed.
        throw MappingException()
    }

    fun mapOptional(link: SchemaLink?): Link? = link?.let { map(it) }

    fun mapButton(button: SchemaLinkButton): LinkButton = LinkButton(
        button.title,
        map(button.link),
        mappingContext.productMapper().mapOptional(button.product)
    )
}
