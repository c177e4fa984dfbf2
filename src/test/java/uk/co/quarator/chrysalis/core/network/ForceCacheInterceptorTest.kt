/*
 * Checks that ForceCacheInterceptor serves cached responses once its network check reports
 * offline. The local server numbers each response and marks it max-age=0, so cached copies are
 * stale at once. While online, each fetch reaches the server. Offline, the last cached body comes
 * back without a request, so the hit count stays at 2.
 */
package uk.co.quarator.chrysalis.core.network

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtils

/** Job: while the network is unreachable, the core client answers from its cache. */
class ForceCacheInterceptorTest {
    private val hits = AtomicInteger()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/feed") { exchange ->
            val body = "feed ${hits.incrementAndGet()}".toByteArray()
            // max-age=0 makes each cached copy immediately stale. The second online fetch
            // therefore goes to the server and returns "feed 2".
            exchange.responseHeaders.add("Cache-Control", "max-age=0")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun offlineRequestsAreAnsweredFromTheCache() {
        var online = true
        val client = OkHttpClient.Builder()
            .cache(Cache(Files.createTempDirectory("http_cache").toFile(), 1024 * 1024))
            .addInterceptor(ForceCacheInterceptor(object : NetworkUtils { override fun isNetworkAvailable() = online }))
            .build()
        val url = "http://127.0.0.1:${server.address.port}/feed"
        // Closing the response through use releases the connection. The body is read as text.
        fun fetch() = client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

        assertEquals("feed 1", fetch())
        assertEquals("feed 2", fetch())
        online = false
        assertEquals("feed 2", fetch())
        // Only the two online fetches reached the server.
        assertEquals(2, hits.get())
    }
}
