/*
 * A content item of styled texts, marked as an ordered or an unordered list.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Text

data class ContentList(
    val listOfTexts: List<Text>,
    val ordering: Ordering
) : ContentItem {
    enum class Ordering {
        ORDERED,
        UNORDERED
    }
}
