/*
 * A content item naming a topic, with a required link.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class TopicContainer(
    val name: String,
    val link: Link
) : ContentItem
