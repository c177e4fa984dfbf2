/*
 * Fetches a response model over the network by id and fetch options, then maps it to business
 * models or to rubik entities built against the system resources. When either fetch fails with a
 * SerializationException, the id is parsed as a URL. A JSON error event is then sent to the
 * monitoring service on a background coroutine. Other errors are not reported, and an id that is
 * not a valid URL is only logged.
 */
package uk.co.quarator.chrysalis.ablinteractor.repository

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.StandardResponseMapper
import uk.co.quarator.nswapps.corearch.DispatcherProvider
import uk.co.quarator.nswapps.schema2rubik.mapping.toEntity
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.nswapps.telemetry.model.MonitoringEvent
import uk.co.quarator.analytics.telemetry.service.MonitoringService

class AblRemoteRepository(
    val networkRepository: Repository<String, FetchOptions, StandardResponseModel>,
    val monitoringService: MonitoringService,
    val responseMapper: StandardResponseMapper,
    val dispatcher: DispatcherProvider = DispatcherProvider()
) : RemoteRepository {

    private fun mapResponse(failOnUnrecognisedItems: Boolean, response: StandardResponseModel) = responseMapper.map(response, failOnUnrecognisedItems)

    /**
     * Only a SerializationException leads to a report; any other Throwable is ignored here.
     */
    private fun reportSerializationError(id: String, e: Throwable, monitoringContext: MonitoringContext) {
        if (e is SerializationException) {
            sendJsonError(id, e.message, monitoringContext)
        }
    }

    /**
     * doOnError comes after map here, so it also sees exceptions thrown while mapping.
     */
    override fun fetchBusinessResponse(
        id: String,
        options: FetchOptions,
        failOnUnrecognisedItems: Boolean,
        monitoringContext: MonitoringContext
    ) = networkRepository
        .fetch(id, options)
        .map { mapResponse(failOnUnrecognisedItems, it) }
        .doOnError { reportSerializationError(id, it, monitoringContext) }

    /**
     * The rubik screens' form of the response, mapped for the device's screen (the system's
     * resources; this repository is made without a context). Reported like the business fetch.
     */
    override fun fetchRubikModels(
        id: String,
        options: FetchOptions,
        failOnUnrecognisedOrInvalidItems: Boolean,
        monitoringContext: MonitoringContext
    ) = networkRepository
        .fetch(id, options)
        .map { it.toEntity(Resources.getSystem(), failOnUnrecognisedOrInvalidItems) }
        .doOnError { reportSerializationError(id, it, monitoringContext) }

    private fun sendJsonError(url: String, errorMessage: String?, monitoringContext: MonitoringContext) {
        // Returns without reporting when the id is not a well-formed URL, because the event needs
        // a URL; toUrl has already logged the failure.
        val nonNullUrl = url.toUrl() ?: return
        // The message is cut to its first 350 characters, so a 1,000-character message keeps
        // characters 0 to 349. A null message becomes the literal "missing".
        val jsonError = MonitoringEvent.JsonError(
            nonNullUrl,
            monitoringContext,
            errorMessage?.take(350) ?: "missing"
        )
        // A new scope on the IO dispatcher means the caller never waits for the send, and the
        // scope is tied to no lifecycle.
        CoroutineScope(dispatcher.io()).launch {
            // Caps the send at 10 seconds (10,000 ms); past that, withTimeout cancels it inside
            // the launched coroutine.
            withTimeout(timeMillis = TimeUnit.SECONDS.toMillis(10)) {
                monitoringService.sendMonitoringEvent(jsonError)
            }
        }
    }

    /**
     * Converts through java.net.URL, logging the bad string and returning null on
     * MalformedURLException.
     */
    private fun String.toUrl(): URL? {
        return try {
            URL(this)
        } catch (e: MalformedURLException) {
            Timber.e(e, "Could not convert to URL. Check format of url: $this")
            return null
        }
    }
}
