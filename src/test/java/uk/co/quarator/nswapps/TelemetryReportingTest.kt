/*
 * Checks that a fetch failure given to NewsMonitoringService reaches a local HTTP server as one
 * JSON metric. It also checks that nothing is posted when analytics is off, when the metric name
 * is not in the repository's allowed list, or when the failure is not one that is reported. Each
 * test builds a service aimed at the server's /metrics path and makes its report calls. The
 * server's handler records every request body into a shared list, which the assertions read
 * afterwards. The server starts when the test instance is built and is stopped after each test.
 */
package uk.co.quarator.nswapps

import co.uk.quarator.telemetry.aws.network.AWSMonitoringRepository
import co.uk.quarator.telemetry.aws.network.AWSMonitoringRepositoryDeviceInfo
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.random.Random
import uk.co.quarator.nswapps.telemetry.aws.MonitoringSamplingRandomNumberService
import uk.co.quarator.nswapps.telemetry.aws.NewsMonitoringService
import uk.co.quarator.nswapps.telemetry.model.HttpMethod
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext

/** Job: a failed fetch reported as a telemetry metric to the telemetry endpoint (here 127.0.0.1). */
@RunWith(RobolectricTestRunner::class)
class TelemetryReportingTest {

    /**
     * Synchronized because the server's handler adds bodies on the server's own thread while the
     * test thread reads them.
     */
    private val bodies = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Port 0 lets the system pick a free port, and service() reads the real port back from
     * server.address. The server starts at construction, so it is already listening before any
     * test runs.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/metrics") { exchange ->
            bodies += exchange.requestBody.readBytes().decodeToString()
            // Status 200 with length -1 sends no response body, and close() then ends the
            // exchange.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * The defaults give a service that should post: analytics on, and the failing status's metric
     * in the allowed list. Each test overrides one of them. The trailing lambda answers the
     * analytics question with whatever analyticsOn was given.
     */
    private fun service(analyticsOn: Boolean = true, allowed: List<String> = listOf("HttpInvalidStatusCode")) =
        NewsMonitoringService(
            AWSMonitoringRepository("9.4.0", "uk", AWSMonitoringRepositoryDeviceInfo("14", "maker", "model"), OkHttpClient(), allowed),
            "http://127.0.0.1:${server.address.port}/metrics",
            1.0,
            MonitoringSamplingRandomNumberService(Random(1)),
        ) { analyticsOn }

    /**
     * runBlocking makes the test wait until the report call returns, so any body is already in
     * bodies when the assertions run.
     */
    private fun report(service: NewsMonitoringService) = runBlocking {
        service.reportNetworkFetchFailureByCode(503, "http://127.0.0.1/abl/page", MonitoringContext.INDEX, HttpMethod.GET)
    }

    @Test
    fun invalidStatusIsSentAsAnAllowedMetric() {
        report(service())
        // single() fails on zero or several bodies, so the test expects exactly one request.
        val body = Json.parseToJsonElement(bodies.single()).jsonObject
        assertEquals("HttpInvalidStatusCode", body["metric"]!!.jsonObject["name"]!!.jsonPrimitive.content)
        assertEquals("INDEX", body["context"]!!.jsonPrimitive.content)
        assertEquals("503", body["dimensions"]!!.jsonObject["statusCode"]!!.jsonPrimitive.content)
        // The body must carry no "type" key at the top level.
        assertFalse("type" in body)
    }

    @Test
    fun nothingIsSentWithAnalyticsOffOrForAMetricNotAllowed() {
        report(service(analyticsOn = false))
        // Only the allowed list changes here, and it leaves out the metric a 503 maps to.
        report(service(allowed = listOf("HttpTimeOut")))
        // a timeout is reported only for a socket timeout, not for other failures
        runBlocking { service().reportNetworkFetchFailure(IllegalStateException(), "http://127.0.0.1/x", MonitoringContext.INDEX, HttpMethod.GET) }
        // None of the three calls may reach the server.
        assertEquals(0, bodies.size)
    }
}
