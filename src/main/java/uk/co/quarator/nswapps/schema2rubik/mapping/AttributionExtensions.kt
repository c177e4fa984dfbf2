package uk.co.quarator.nswapps.schema2rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Attribution
import uk.co.quarator.rubik.content.Topic

/**
 * A promo's attribution is the topic it is filed under: its name, and the link to it when given.
 */
internal fun Attribution.toEntity(): Topic = Topic(text = name, link = link?.toEntity())
