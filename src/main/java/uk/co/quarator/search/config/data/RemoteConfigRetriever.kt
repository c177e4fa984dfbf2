/*
 * Fetches remote configuration over HTTP as a cold flow run on the given dispatcher, IO by
 * default. Each collection takes a gateway from the wrapper, makes the request and emits a Result.
 * An HTTP error is reported and passed on unchanged. Otherwise the JSON body is decoded and paired
 * with the fetch time and a cache lifetime taken from the Cache-Control header. Failures after a
 * successful response are reported as parsing errors and wrapped as a server failure.
 */
package uk.co.quarator.search.config.data

import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.Json
import uk.co.quarator.search.config.data.models.RemoteConfigRoot
import uk.co.quarator.search.config.data.models.RemoteConfigValues
import uk.co.quarator.search.monitoring.MonitoringReporter
import uk.co.quarator.search.remote.Failure
import uk.co.quarator.search.remote.Request
import uk.co.quarator.search.services.ConfigGatewayWrapper
import uk.co.quarator.search.services.MonitoringGatewayWrapper

internal class RemoteConfigRetriever(
    private val configGatewayWrapper: ConfigGatewayWrapper,
    monitoringGatewayWrapper: MonitoringGatewayWrapper,
    private val timeProvider: TimeProvider = TimeProviderImp(),
    private val maxAgeParser: CacheControlHeaderParser = CacheControlHeaderParserImp(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ConfigRetriever {
    private val monitoringReporter = MonitoringReporter(monitoringGatewayWrapper)

    private fun findCacheControlHeader(headers: Map<String, String>): String? {
        // Header names are matched case-insensitively, so "Cache-Control" and "CACHE-CONTROL" both
        // match; the first matching key wins.
        return headers.keys.firstOrNull { it.equals("cache-control", true) }?.let { headerKey ->
            headers[headerKey]
        }
    }

    private fun getConfigGateway() = configGatewayWrapper.get()

    override suspend fun retrieve(url: String): Flow<Result<RemoteConfigValues>> {
        return flow {
            // Called inside the flow, so a gateway is obtained afresh on every collection.
            val configGateway = getConfigGateway()
            val response = configGateway.makeRequest(Request(url))
            val httpError = response.exceptionOrNull()
            if (httpError != null) {
                this@RemoteConfigRetriever.monitoringReporter.onHttpError(httpError, url)
                emit(Result.failure(httpError))
                return@flow
            }
            try {
                val responseValues = response.getOrThrow()
                // The body bytes are decoded with the platform default charset.
                val rawData = String(responseValues.data, Charset.defaultCharset())
                // Fields the model does not declare are skipped rather than failing decoding.
                val json = Json { ignoreUnknownKeys = true }
                val configResponse: RemoteConfigRoot = json.decodeFromString<RemoteConfigRoot>(rawData)

                val maxAgeSeconds = maxAgeParser.getMaxAgeSeconds(
                    findCacheControlHeader(responseValues.headers),
                ) ?: 0

                // For example, max-age=30 stores 60, max-age=7200 stores 3600 and max-age=600
                // stays 600.
                val configValues =
                    RemoteConfigValues(
                        configResponse.data.isAlive,
                        configResponse.data.serviceUrl,
                        timeProvider.nowUtc().toEpochMilli(),
                        // Cache lifetime is kept between one minute and one hour
                        maxAgeSeconds.coerceAtLeast(60).coerceAtMost(3600).toLong(),
                    )
                emit(Result.success(configValues))
            } catch (e: Exception) {
                this@RemoteConfigRetriever.monitoringReporter.onJsonParsingError(url, e.toString())
                emit(Result.failure(Failure.ServerFailure(e)))
            }
        }.flowOn(dispatcher)
    }
}
