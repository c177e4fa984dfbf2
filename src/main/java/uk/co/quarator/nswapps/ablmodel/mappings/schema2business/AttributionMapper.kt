/*
 * Turns a schema Attribution into the business one, keeping the name and mapping the optional link
 * through the context's LinkMapper. A present link with no usable destination makes map throw
 * MappingException.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Attribution
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Attribution as SchemaAttribution

class AttributionMapper(private val mappingContext: MappingContext) {
    fun map(attribution: SchemaAttribution) =
        Attribution(attribution.name, mappingContext.linkMapper().mapOptional(attribution.link))

    fun mapOptional(attribution: SchemaAttribution?): Attribution? = attribution?.let { map(it) }
}
