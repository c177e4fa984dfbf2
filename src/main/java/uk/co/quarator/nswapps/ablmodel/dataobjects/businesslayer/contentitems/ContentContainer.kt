package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

/**
 * Items of an article body; link is the share link of the whole container, when it has one.
 */
data class ContentContainer(
    val items: List<ContentItem>,
    val link: Link?
) : ContentItem
