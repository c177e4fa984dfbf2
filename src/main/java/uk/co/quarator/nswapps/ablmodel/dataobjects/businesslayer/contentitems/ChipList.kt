/*
 * A content item holding a list of chips, each a titled link.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Chip

data class ChipList(val items: List<Chip>) : ContentItem
