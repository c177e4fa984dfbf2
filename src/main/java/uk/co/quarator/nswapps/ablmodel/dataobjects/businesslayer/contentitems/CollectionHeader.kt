/*
 * A content item heading a collection: text, with an optional link and subtitle.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class CollectionHeader(
    val text: String,
    val link: Link?,
    val subtitle: String?
) : ContentItem
