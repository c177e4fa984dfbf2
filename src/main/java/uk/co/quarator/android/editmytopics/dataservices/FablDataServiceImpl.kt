/*
 * Fetches a URL through the network service and decodes the returned text into T with the JSON
 * service. A failure from either step comes back as a failed Result rather than being thrown.
 */
package uk.co.quarator.android.editmytopics.dataservices

import uk.co.quarator.android.dataprovider.MyTopicsDataService
import uk.co.quarator.android.editmytopics.network.NetworkService

class FablDataServiceImpl<T>(
    val jsonService: JsonService<T>,
    val networkService: NetworkService,
) : MyTopicsDataService<T> {

    /**
     * Unwraps the decoder's Result, so a decode failure is thrown as its exception. getData's try
     * block catches it and turns it into a failed Result.
     */
    fun parseJson(data: String): T {
        return jsonService.fromJson(data).getOrThrow()
    }

    override suspend fun getData(url: String): Result<T> {
        val networkResponse = networkService.getNetworkResponse(url)
        return networkResponse.fold(
            onSuccess = {
                try {
                    Result.success(parseJson(it))
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            },
            onFailure = { exception ->
                Result.failure(exception)
            },
        )
    }
}
