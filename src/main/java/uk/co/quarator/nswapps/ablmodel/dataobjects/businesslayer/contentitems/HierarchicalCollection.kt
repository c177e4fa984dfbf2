/*
 * A content item holding story promos as a list.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class HierarchicalCollection(val items: List<StoryPromo>) : ContentItem
