/*
 * Fetches search results for a query by building the request URL from the configured endpoint, API
 * key and query. It then asks the data service for that URL and maps the response with the
 * injected mapper.
 */
package uk.co.quarator.android.editmytopics.network

import uk.co.quarator.android.dataprovider.MyTopicsDataService
import uk.co.quarator.android.editmytopics.follows.DataMapper
import uk.co.quarator.android.editmytopics.follows.SearchTopicData
import uk.co.quarator.android.editmytopics.search.SearchProvider

internal class SearchProviderImpl(
    private val dataService: MyTopicsDataService<SearchResponse>,
    private val myNewsTopicsSearchUrl: String,
    private val myNewsTopicsSearchApiKey: String,
    private val searchDataMapper: DataMapper<List<SearchTopicData>>,
) : SearchProvider {
    override suspend fun fetchSearchResults(searchQuery: String): Result<List<SearchTopicData>> {
        val searchUrlFunction = TopicsSearchUrlTransformer()
        val url = searchUrlFunction(myNewsTopicsSearchUrl, myNewsTopicsSearchApiKey, searchQuery)

        // Because getOrThrow is called inside mapCatching, a mapping failure comes back as a
        // failed Result, just like a failed fetch.
        return dataService.getData(url)
            .mapCatching { dataResponse ->
                searchDataMapper.mapDataResponseToDisplayItems(dataResponse)
                    .getOrThrow()
            }
    }
}
