/*
 * Specialises the generic fetch-and-parse service to cold-state responses, using the given HTTP
 * client for authenticated requests.
 */
package uk.co.quarator.chrysalis.search.dataservices

import uk.co.quarator.android.editmytopics.dataservices.JsonServiceImpl
import uk.co.quarator.android.editmytopics.network.AuthNetworkServiceImpl
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ColdStateResponseData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.FablEnvelope

internal class TopicsProviderDataService(authBBCHttpClient: BBCHttpClient) :
    TopicsDataService<ColdStateResponseData> {
    /**
     * Built once per instance from a JSON parser typed to FablEnvelope<ColdStateResponseData> and
     * an authenticated network service wrapping the client.
     */
    private val fablService = FablDataServiceImpl(
        jsonService = JsonServiceImpl.create<FablEnvelope<ColdStateResponseData>>(),
        networkService = AuthNetworkServiceImpl(
            httpClient = authBBCHttpClient
        )
    )

    /**
     * Both methods delegate directly, so results and failures are exactly those of
     * FablDataServiceImpl.
     */
    override suspend fun getData(url: String) = fablService.getData(url)

    override suspend fun getDummyData(data: String): Result<ColdStateResponseData> = fablService.getDummyData(data)
}
