/*
 * Fetches the followed topics content by asking the injected data service for the one URL given at
 * construction, and returns its Result unchanged.
 */
package uk.co.quarator.android.followedtopics

import uk.co.quarator.android.dataprovider.MyTopicsDataService
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse

internal class PageContentProviderImpl(
    private val dataService: MyTopicsDataService<ContentResponse>,
    private val url: String,
) : PageContentProvider {
    override suspend fun getFollowedTopics(): Result<ContentResponse> {
        return dataService.getData(url)
    }
}
