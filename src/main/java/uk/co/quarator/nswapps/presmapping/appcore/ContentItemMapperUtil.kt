/*
 * Computes position flags for the item at an index in a list of content items, looking only at the
 * item before it.
 */
package uk.co.quarator.nswapps.presmapping.appcore

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Billboard
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.CollectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem

object ContentItemMapperUtil {

    fun hasFirstDivider(items: List<ContentItem>, index: Int) : Boolean {
        items.getOrNull(index - 1)?.let {
            // This matches by exact class, so subclasses are not excluded. Index 0 gives false, as
            // does an item right after a Billboard.
            return !listOf(Billboard::class.java, CollectionHeader::class.java).contains(it.javaClass)
        } ?: return false
    }

    fun previousItemIsHeader(items: List<ContentItem>, index: Int) : Boolean {
        return items.getOrNull(index - 1) is CollectionHeader
    }

    fun isFirstItem(index: Int) : Boolean {
        return index == 0
    }

}
