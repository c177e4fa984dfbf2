package uk.co.quarator.authtoolkitexperimentation

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import uk.co.quarator.authtoolkitexperimentation.data.ExperimentConfigDataModel
import uk.co.quarator.authtoolkitexperimentation.interfaces.ExperimentFetcher
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.coroutines.submit
import uk.co.quarator.httpclient.kotlin.HttpRequest
import uk.co.quarator.httpclient.kotlin.HttpResult

/**
 * Fetches the experiment data file from the endpoint the provider names at the time of the
 * fetch; null when it is not configured, can't be fetched or can't be read.
 */
internal class DefaultExperimentFetcher(
    private val httpClient: BBCHttpClient,
    private val endpointProvider: () -> String
) : ExperimentFetcher {
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun fetchDataFile(): ExperimentConfigDataModel? {
        val endpoint = endpointProvider()
        if (endpoint.isBlank()) return null
        val result = httpClient.submit(HttpRequest(endpoint)) as? HttpResult.Success ?: return null
        return try {
            json.decodeFromString<ExperimentConfigDataModel>(String(result.response.rawResponseData, Charsets.UTF_8))
        } catch (e: SerializationException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
