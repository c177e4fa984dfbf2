/*
 * A content item heading a section: text, with an optional link and style.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class SectionHeader(
    val text: String,
    val link: Link?,
    val style: SectionHeaderStyle?
) : ContentItem
