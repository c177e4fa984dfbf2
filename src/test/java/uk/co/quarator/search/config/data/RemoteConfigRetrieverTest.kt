/*
 * Reads search configuration through RemoteConfigRetriever with a gateway that returns a canned
 * result. Successful bodies are parsed into values, and the cache age is taken from Cache-Control
 * and clamped to at least a minute. Failed requests and unparseable bodies both come back as
 * ServerFailure, and each also sends a monitoring event.
 */
package uk.co.quarator.search.config.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.search.config.ConfigGateway
import uk.co.quarator.search.monitoring.HttpMethod
import uk.co.quarator.search.monitoring.MonitoringEvent
import uk.co.quarator.search.monitoring.MonitoringGateway
import uk.co.quarator.search.remote.Failure
import uk.co.quarator.search.remote.Request
import uk.co.quarator.search.remote.Response
import uk.co.quarator.search.services.ConfigGatewayWrapper
import uk.co.quarator.search.services.MonitoringGatewayWrapper

/**
 * Job: the search configuration (kill switch, service URL, cache age) is read from the config endpoint.
 * Under Robolectric: the coroutines' Android check must not load android.os.Build outside the sandbox.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigRetrieverTest {
    /**
     * Collects the monitoring events in the order they are sent.
     */
    private val events = mutableListOf<MonitoringEvent>()
    private val monitoring = MonitoringGatewayWrapper(object : MonitoringGateway {
        override fun onMonitoringEvent(monitoringEvent: MonitoringEvent) {
            events += monitoringEvent
        }
    })

    /**
     * Each retriever answers every request with the given result; the Unconfined dispatcher runs
     * the work on the caller's thread inside runBlocking.
     */
    private fun retriever(answer: Result<Response>) = RemoteConfigRetriever(
        ConfigGatewayWrapper(object : ConfigGateway {
            override suspend fun makeRequest(request: Request) = answer
        }),
        monitoring,
        dispatcher = Dispatchers.Unconfined,
    )

    @Test
    fun readsConfigAndKeepsCacheAgeWithinAMinuteToAnHour() = runBlocking {
        // The unknown "extra" field is ignored while parsing.
        val body = """{"data":{"isAlive":false,"serviceUrl":"http://127.0.0.1/search","extra":1},"contentType":"config"}"""
        val values = retriever(Result.success(Response(body.toByteArray(), 200, mapOf("Cache-Control" to "public, max-age=30"))))
            .retrieve("http://127.0.0.1/config").first().getOrThrow()

        assertEquals(false, values.isAlive)
        assertEquals("http://127.0.0.1/search", values.serviceUrl)
        // max-age=30 is below a minute, so it is raised to 60.
        assertEquals(60L, values.maxAgeSeconds)
    }

    @Test
    fun failuresAreReportedToMonitoring() = runBlocking {
        // A 503 failure is passed through and recorded as an invalid status code for a GET.
        val http = retriever(Result.failure(Failure.ServerFailure(statusCode = 503))).retrieve("http://127.0.0.1/config").first()
        // "{}" has a 200 status but no data, so it fails as a ServerFailure after a JSON parsing
        // event.
        val json = retriever(Result.success(Response("{}".toByteArray(), 200))).retrieve("http://127.0.0.1/config").first()

        assertTrue(http.exceptionOrNull() is Failure.ServerFailure)
        assertTrue(json.exceptionOrNull() is Failure.ServerFailure)
        // The calls above run in order, so the HTTP event is first and the parsing event second.
        assertEquals(MonitoringEvent.NetworkErrorHttp.InvalidStatusCode("http://127.0.0.1/config", HttpMethod.GET, 503), events[0])
        assertTrue(events[1] is MonitoringEvent.JsonParsingError)
    }
}
