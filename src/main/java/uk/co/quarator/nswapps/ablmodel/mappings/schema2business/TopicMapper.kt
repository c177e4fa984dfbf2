/*
 * Builds a business Topic from a schema topic. Name, id and resource id are copied, and the
 * optional link and image go through the context's mappers, so either may be null.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Topic
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Topic as SchemaTopic

class TopicMapper(val mappingContext: MappingContext) {
    fun map(topic: SchemaTopic) = Topic(
        topic.name,
        mappingContext.linkMapper().mapOptional(topic.link),
        topic.id,
        topic.uasResourceId,
        mappingContext.imageMapper().mapOptional(topic.image)
    )

    fun mapOptional(text: SchemaTopic?): Topic? = text?.let { map(it) }

}
