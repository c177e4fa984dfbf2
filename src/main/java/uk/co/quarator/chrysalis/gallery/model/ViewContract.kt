/*
 * Sealed set of gallery screen states: loading, failed with an optional error, or fetched content
 * items.
 */
package uk.co.quarator.chrysalis.gallery.model

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem

sealed class ViewContract {

    data class Failure(var error: Throwable?): ViewContract()

    data class Fetched(var contentData: List<ContentItem>): ViewContract()

    data object Loading: ViewContract()
}
