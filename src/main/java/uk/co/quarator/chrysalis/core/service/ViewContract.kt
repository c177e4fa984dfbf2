/*
 * Lists the states a pager page can hold: fetched content with its fetch time, a resolved link, a
 * mapped error, or loading. ArticlePagerService builds each of these and stores them per page.
 */
package uk.co.quarator.chrysalis.core.service

import uk.co.quarator.android.error.data.AppError
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker

sealed class ViewContract {
    data class FetchedAppCore(
        var contentData: List<ContentItem>,
        val timeLastFetched: Long,
    ) :
        ViewContract()

    data class ResolvedLink(
        val uri: String,
        val trackers: List<Tracker>? = null,
    ) : ViewContract()

    data class Error(val error: AppError) : ViewContract()
    data object Loading : ViewContract()
}
