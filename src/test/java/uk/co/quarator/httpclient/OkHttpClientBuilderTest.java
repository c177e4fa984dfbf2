/*
 * Sends real requests through the BBCHttpClient that OkHttpClientBuilder builds, to an in-process
 * HTTP server on a free port. The server records what it received in `seen` and replies "hello",
 * with 404 for `/missing` and 200 for any other path. The tests cover the asynchronous
 * `sendRequest`, whose callback is checked on the main looper's thread, and the blocking
 * `makeRequest`, whose result carries a status and an error code.
 */
package uk.co.quarator.httpclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.quarator.httpclient.bbchttpclient.CookieStorage;
import uk.co.quarator.httpclient.bbchttpclient.okclient.OkHttpClientBuilder;
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder;

/** Job: requests of other parts go out through the client that DownloadManagerModule builds. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpClientBuilderTest {

    private HttpServer server;
    /**
     * The handler writes this map on the server's thread while the test thread reads it, which is
     * why it is a ConcurrentHashMap.
     */
    private final Map<String, String> seen = new ConcurrentHashMap<>();
    private BBCHttpClient client;
    private String base;

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.put("method", exchange.getRequestMethod());
            // `String.valueOf` turns a missing header into the text "null", so a missing header is
            // never stored as a null value.
            seen.put("agent", String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent")));
            seen.put("x", String.valueOf(exchange.getRequestHeaders().getFirst("X-Test")));
            seen.put("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = "hello".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The client is rebuilt for each test, with the app's cache directory as its HTTP cache.
        client = new OkHttpClientBuilder(ApplicationProvider.getApplicationContext(), new OkHttpClient())
                .withCacheDirectory(ApplicationProvider.getApplicationContext().getCacheDir()).build();
    }

    @After
    public void tearDown() { server.stop(0); }

    @Test
    public void sendRequestPostsAndAnswersOnTheMainThread() throws Exception {
        AtomicReference<BBCHttpResponse<byte[]>> response = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        client.sendRequest(BBCHttpRequestBuilder.to(base + "/post").withMethod("POST").withHeader("X-Test", "1")
                        .withPostBody("{\"a\":1}").build(),
                r -> { thread.set(Thread.currentThread()); response.set(r); },
                e -> { throw new AssertionError(e.message); });
        // Polls for up to 250 × 20 ms = 5 s. Each round idles the paused main looper, so a
        // callback the client posted there can run.
        for (int i = 0; i < 250 && response.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("hello", new String(response.get().responseData, StandardCharsets.UTF_8));
        assertEquals(200, response.get().responseCode);
        // The success callback ran on the main looper's thread, not on the network thread.
        assertSame(Looper.getMainLooper().getThread(), thread.get());
        assertEquals("POST", seen.get("method"));
        assertEquals("1", seen.get("x"));
        assertEquals("{\"a\":1}", seen.get("body"));
        // The client sets a User-Agent that starts with the package name followed by "/".
        assertTrue(seen.get("agent").startsWith(ApplicationProvider.getApplicationContext().getPackageName() + "/"));
    }

    @Test
    public void aStoredCookieThatDoesNotParseIsLeftOut() {
        BBCHttpClient withCookies = new OkHttpClientBuilder(ApplicationProvider.getApplicationContext(), new OkHttpClient())
                .withCookieStorage(new CookieStorage() {
                    @Override public void setCookie(String url, String cookieValue) { }
                    // The stored cookie has a `flag` part that does not parse as a name–value
                    // pair. The request must still succeed instead of failing on it.
                    @Override public String getCookie(String url) { return "a=1; flag"; }
                }).build();
        assertEquals(BBCHttpClientResult.Status.SUCCESS, withCookies.makeRequest(BBCHttpRequestBuilder.to(base + "/page").build()).getStatus());
    }

    @Test
    public void rejectedStatusAndBadUrlFail() {
        BBCHttpClientResult<byte[]> missing = client.makeRequest(BBCHttpRequestBuilder.to(base + "/missing").build());
        assertEquals(BBCHttpClientResult.Status.FAILURE, missing.getStatus());
        // A 404 makes the result a FAILURE with code 1070, and the error still holds the HTTP
        // response and its status.
        assertEquals(1070, missing.getError().code);
        assertEquals(404, missing.getError().response.responseCode);

        // A malformed URL gives code 1050, and the PUT method gives code 1051. Both come back as
        // error results rather than exceptions.
        assertEquals(1050, client.makeRequest(BBCHttpRequestBuilder.to("not a url").build()).getError().code);
        assertEquals(1051, client.makeRequest(BBCHttpRequestBuilder.to(base).withMethod("PUT").build()).getError().code);
    }
}
