/*
 * Builds a business Contributor from a name and role, mapping the optional image and link through
 * the shared context. A missing part gives null, but a present link with no usable destination
 * throws.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Contributor
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Contributor as SchemaContributor

class ContributorMapper(private val mappingContext: MappingContext) {
    fun map(contributor: SchemaContributor) = Contributor(
        contributor.name,
        contributor.role,
        mappingContext.imageMapper().mapOptional(contributor.image),
        mappingContext.linkMapper().mapOptional(contributor.link)
    )
}
