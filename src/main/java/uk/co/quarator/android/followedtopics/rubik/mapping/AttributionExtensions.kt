/*
 * Maps a schema attribution to a rubik topic, carrying its name and any link.
 */
package uk.co.quarator.android.followedtopics.rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Attribution
import uk.co.quarator.rubik.content.Topic

internal fun Attribution.toEntity() = Topic(name, link?.toEntity())
