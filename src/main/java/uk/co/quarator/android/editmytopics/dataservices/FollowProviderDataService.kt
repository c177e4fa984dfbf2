/*
 * Serves follow data by handing each getData call to one FablDataServiceImpl built at
 * construction. That service fetches through an AuthNetworkServiceImpl wrapping the given client
 * and decodes the body as FollowsResponse.
 */
package uk.co.quarator.android.editmytopics.dataservices

import uk.co.quarator.android.dataprovider.MyTopicsDataService
import uk.co.quarator.android.editmytopics.network.AuthNetworkServiceImpl
import uk.co.quarator.android.editmytopics.network.FollowsResponse
import uk.co.quarator.httpclient.BBCHttpClient

class FollowProviderDataService(
    authBBCHttpClient: BBCHttpClient,
) : MyTopicsDataService<FollowsResponse> {
    private val fablDataService =
        FablDataServiceImpl(
            jsonService = JsonServiceImpl.create<FollowsResponse>(),
            networkService = AuthNetworkServiceImpl(authBBCHttpClient),
        )

    override suspend fun getData(url: String): Result<FollowsResponse> = fablDataService.getData(url)
}
