/*
 * Requests a URL via the network service, then decodes the response text into T using the JSON
 * service. A network error or a decoding error is returned as a failed Result instead of escaping
 * as an exception.
 */
package uk.co.quarator.android.editmytopics.dataservices

import uk.co.quarator.android.dataprovider.MyTopicsDataService
import uk.co.quarator.android.editmytopics.network.NetworkService

class NonFablDataServiceImpl<T>(
    val jsonService: JsonService<T>,
    val networkService: NetworkService,
) : MyTopicsDataService<T> {

    /**
     * Private, so decoding is reached only through getData. There, the exception from getOrThrow
     * is caught and wrapped as a failed Result.
     */
    private fun parseJson(data: String): T {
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
