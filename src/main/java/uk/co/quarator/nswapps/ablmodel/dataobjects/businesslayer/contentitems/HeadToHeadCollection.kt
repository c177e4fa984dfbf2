/*
 * A content item holding a list of head-to-head items.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class HeadToHeadCollection(val items: List<HeadToHeadItem>) : ContentItem
