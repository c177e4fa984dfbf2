/*
 * Fetches or accepts JSON text, parses it into a FablEnvelope and returns the envelope's data as a
 * Result. getData gets the text from the network service, while getDummyData parses a string it is
 * given.
 */
package uk.co.quarator.chrysalis.search.dataservices

import uk.co.quarator.android.editmytopics.dataservices.JsonService
import uk.co.quarator.android.editmytopics.network.NetworkService
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.FablEnvelope

internal class FablDataServiceImpl<T : Any>(
    private val jsonService: JsonService<FablEnvelope<T>>,
    private val networkService: NetworkService
) : TopicsDataService<T> {

    /**
     * getOrThrow turns a JSON parse failure into an exception, which each caller then converts
     * into a Result.failure.
     */
    private fun parseData(data: String): T = jsonService.fromJson(data).getOrThrow().data

    override suspend fun getData(url: String): Result<T> {

        // A network failure is passed through unchanged. Only a successful body is parsed, inside
        // runCatching.
        return networkService.getNetworkResponse(url = url).fold(
            onSuccess = { jsonData ->
                runCatching { parseData(jsonData) }
            },
            onFailure = { exception -> Result.failure(exception) }
        )
    }

    override suspend fun getDummyData(data: String): Result<T> {
        // This path makes no network call. It catches Exception, whereas getData's runCatching
        // catches any Throwable.
        return try {
            Result.success(parseData(data))
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
