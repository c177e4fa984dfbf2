/*
 * Runs UASRequesting against a local HTTP server. The server records the API key header, content
 * type and body of each request by path, and answers with two linked pages, or with a body that is
 * not JSON for any other path. Result collects the listener's answer and polls for it while idling
 * the main looper, since answers arrive outside the test's own call. The tests cover paged reading
 * across a next-page link, posting JSON with the key, the error code for a body that does not
 * parse, and an empty batch.
 */
package uk.co.quarator.uas

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.httpclient.bbchttpclient.okclient.OkHttpClientBuilder
import uk.co.quarator.uas.errors.UASError
import uk.co.quarator.uas.serverModels.UASActivityEvent
import uk.co.quarator.uas.serverModels.UASServerActivityEvent

/** Job: activity requests (post, paged read) go to the activity service with the API key. */
@RunWith(RobolectricTestRunner::class)
class UASRequestingTest {

    private lateinit var server: HttpServer
    /**
     * Entries are keyed by path, so a later request to the same path replaces the earlier record.
     * The map is concurrent because the server's thread writes it while the test reads it.
     */
    private val seen = ConcurrentHashMap<String, String>()
    private lateinit var requesting: UASRequesting
    /**
     * This is set after the server starts. The handler reads it only when it builds page one's
     * next-page link, which happens during requests.
     */
    private lateinit var base: String

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Each record is stored as "key content-type body", so the tests take the text before
            // the first space to get the key.
            seen[path] = exchange.requestHeaders.getFirst("X-API-Key") + " " + exchange.requestHeaders.getFirst("Content-Type") +
                    " " + String(exchange.requestBody.readBytes())
            val body = when (path) {
                "/favourites" -> """{"items":[{"resourceId":"1"}],"_links":[{"rel":"next-page","href":"$base/page2"}]}"""
                "/page2" -> """{"items":[{"resourceId":"2"}],"_links":[]}"""
                else -> "not json"
            }.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
        // This wraps a plain OkHttp client with the project's builder. The decorator's "key" is
        // what the server sees in X-API-Key.
        val client = OkHttpClientBuilder(ApplicationProvider.getApplicationContext(), OkHttpClient()).build()
        requesting = UASRequesting(client, base, UASRequestDecorator("key"))
    }

    @After
    fun tearDown() = server.stop(0)

    private class Result<T> : UASListener<T> {
        // Both fields are volatile because the callbacks may run on a thread other than the
        // polling test thread.
        @Volatile var value: T? = null
        @Volatile var error: UASError? = null
        override fun onSuccess(result: T) { value = result }
        override fun onError(error: UASError) { this.error = error }
        // Polls up to 250 times, 20 ms apart (about 5 s), idling the main looper so that callbacks
        // posted there run. It returns even without an answer, in which case both fields are still
        // null.
        fun await(): Result<T> {
            repeat(250) {
                if (value != null || error != null) return this
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return this
        }
    }

    @Test
    fun batchGetFollowsNextPageLinks() {
        val result = Result<List<UASServerActivityEvent>>()
        requesting.batchGet(result, "favourites")
        assertEquals(listOf("1", "2"), result.await().value!!.map { it.resourceId })
        // The request for page two also carried the key.
        assertEquals("key", seen["/page2"]!!.substringBefore(' '))
    }

    @Test
    fun postSendsJsonWithKeyAndMalformedReadFails() {
        val posted = Result<Boolean>()
        requesting.post(UASActivityEvent("news", "article", "123", null, null, "follow"), "follows", posted, emptyMap())
        assertEquals(true, posted.await().value)
        // The body is compared only up to the resourceType field, so the fields after it do not
        // matter.
        assertEquals("key application/json {\"resourceDomain\":\"news\"", seen["/follows"]!!.substringBefore(",\"resourceType"))

        val read = Result<List<UASServerActivityEvent>>()
        requesting.batchGet(read, "broken")
        // A body that does not parse as JSON gives a UASError with code 2.
        assertEquals(2, read.await().error!!.code)
    }

    // Following no topics at once still answers.
    @Test
    fun postBatchOfNoEventsSucceeds() {
        val posted = Result<Boolean>()
        requesting.postBatch(emptyList(), "follows", emptyMap(), posted)
        // This is read without await, so the empty batch must answer within postBatch itself.
        assertEquals(true, posted.value)
    }
}
