/*
 * Serves search data by passing each getData call to one NonFablDataServiceImpl created at
 * construction. That service fetches through an AuthNetworkServiceImpl over the given client and
 * decodes the body as SearchResponse.
 */
package uk.co.quarator.android.editmytopics.dataservices

import uk.co.quarator.android.dataprovider.MyTopicsDataService
import uk.co.quarator.android.editmytopics.network.AuthNetworkServiceImpl
import uk.co.quarator.android.editmytopics.network.SearchResponse
import uk.co.quarator.httpclient.BBCHttpClient

class SearchProviderDataService(
    authBBCHttpClient: BBCHttpClient,
) : MyTopicsDataService<SearchResponse> {
    private val nonFablDataService =
        NonFablDataServiceImpl(
            jsonService = JsonServiceImpl.create<SearchResponse>(),
            networkService = AuthNetworkServiceImpl(authBBCHttpClient),
        )

    override suspend fun getData(url: String): Result<SearchResponse> = nonFablDataService.getData(url)

}
