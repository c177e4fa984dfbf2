/*
 * Builds a Repository from an OkHttp network source, a Gson deserialiser and a TTL cache. It runs
 * against an HttpServer at /item that counts hits, records the Accept header and answers with the
 * current status and body. The cache reads its time from the now field, so the tests step the
 * clock instead of waiting. They also change status and body between fetches, so the hit count
 * shows whether the network was used. The fields the handler touches are atomic or volatile
 * because the handler runs on the server's threads.
 */
package uk.co.quarator.colca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.quarator.colca.cache.CacheWithTTL;
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck;
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource;

/** Job: content fetches through a network repository built as the program's fetcher modules build it. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRepositoryTest {

    /**
     * Gson fills name from the JSON field of the same name.
     */
    static class Item { String name; }

    private HttpServer server;
    private final AtomicInteger hits = new AtomicInteger();
    private final AtomicReference<String> accept = new AtomicReference<>();
    private volatile int status = 200;
    private volatile String body = "{\"name\":\"first\"}";
    /**
     * The clock starts at 1000 ms, so the first fetch is cached at that time.
     */
    private final AtomicLong now = new AtomicLong(1000);
    private Repository<String, FetchOptions, Item> repository;
    private String url;

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/item", exchange -> {
            hits.incrementAndGet();
            accept.set(exchange.getRequestHeaders().getFirst("Accept"));
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/item";
        // As PolicyFetcherModule.provideNetworkRepository, with a clock the test moves.
        repository = new RepositoryBuilder<String, FetchOptions, Item>(
                new OkHttpNetworkSource(new OkHttpClient.Builder().build(), new LogIfOnMainThreadCheck()),
                new GsonDeserialiser<>(new Gson(), Item.class))
                .setCache(new CacheWithTTL<>(now::get))
                .build();
    }

    @After
    public void tearDown() { server.stop(0); }

    private FetchOptions options() {
        // Worked from a fetch at 1000: at 1100 the age is 100 ms, within maxAge; at 1300 it is 300
        // ms, past maxAge but within maxStale; at 5000 it is 4000 ms, past both.
        return new FetchOptions.Builder().maxAge(100, TimeUnit.MILLISECONDS).maxStale(500, TimeUnit.MILLISECONDS).build();
    }

    private String fetch() {
        // blockingFirst returns the first emitted value, so a stale serve hands back the old value
        // without waiting for the refresh.
        return repository.fetch(url, options()).blockingFirst().name;
    }

    @Test
    public void fetchesJsonFromServer() {
        assertEquals("first", fetch());
        assertEquals("application/json", accept.get());
        assertEquals(1, hits.get());
    }

    @Test
    public void cacheServesFreshRefreshesStaleAndRefetchesExpired() throws Exception {
        fetch();
        body = "{\"name\":\"second\"}";
        now.set(1100); // fresh: no request
        assertEquals("first", fetch());
        assertEquals(1, hits.get());

        now.set(1300); // stale: old value now, refresh in the background
        assertEquals("first", fetch());
        // Waits up to 2 s, in 100 steps of 20 ms, for the background refresh to reach the server.
        for (int i = 0; i < 100 && hits.get() < 2; i++) Thread.sleep(20);
        Thread.sleep(200); // the refresh's answer reaches the cache
        assertEquals("second", fetch()); // the refresh has filled the cache
        // The clock is still 1300 when the refresh is stored, so that entry is fresh and the last
        // fetch made no request.
        assertEquals(2, hits.get());

        body = "{\"name\":\"third\"}";
        now.set(5000); // expired: waits for the network
        assertEquals("third", fetch());
        assertEquals(3, hits.get());
    }

    @Test
    public void httpErrorAndBadBodyFailTheFetch() {
        status = 500;
        // test() subscribes, awaitDone waits up to 5 s for the stream to end, and the first
        // recorded error is checked. A 500 surfaces as an IOException whose message names the
        // status.
        Throwable error = repository.fetch(url, options()).test().awaitDone(5, TimeUnit.SECONDS).errors().get(0);
        assertTrue(error.getMessage(), error instanceof IOException && error.getMessage().contains("500"));

        status = 200;
        body = "{not json";
        // A 200 whose body Gson cannot parse fails with JsonParseException instead.
        error = repository.fetch(url, options()).test().awaitDone(5, TimeUnit.SECONDS).errors().get(0);
        assertTrue(String.valueOf(error), error instanceof JsonParseException);
        assertEquals(2, hits.get()); // the failed request was not kept in flight
    }
}
