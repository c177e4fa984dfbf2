/*
 * A content item holding a list of story promos.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class SimplePromoGrid(val contentItems: List<StoryPromo>) : ContentItem
