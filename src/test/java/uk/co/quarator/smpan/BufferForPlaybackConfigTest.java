/*
 * Runs the player's buffer-for-playback config client against a real HttpServer on a free local
 * port. The read helper builds the factory and the adapter and returns the parsed config, raising
 * a flag through the failure callback. Counters show how often the config and monitoring paths
 * were hit. The tests cover serving from cache within max-age, fetching an uncached version whole,
 * falling back to Disabled on a missing endpoint, and retrying after a failed first fetch.
 */
package uk.co.quarator.smpan;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import uk.co.quarator.smpan.ConfigRepository.ConfigRepositoryAdapter;
import uk.co.quarator.smpan.Monitoring.MonitoringClient;
import uk.co.quarator.smpan.Networking.NetworkCachingRefreshRequestMediator;

/** Job: the player's remote config (buffer-ahead for audio) is fetched from a server on 127.0.0.1 and cached. */
@RunWith(RobolectricTestRunner.class)
public class BufferForPlaybackConfigTest {

    private HttpServer server;
    /**
     * Handlers run on the server's threads, so the counters are atomic and body is volatile.
     */
    private final AtomicInteger configRequests = new AtomicInteger();
    private final AtomicInteger monitoringRequests = new AtomicInteger();
    private volatile String body = "{\"BufferForPlayback\":{\"Audio\":{\"isEnabled\":true,\"forwardBufferDurationInMinutes\":5}}}";

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config.json", exchange -> {
            configRequests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // max-age=300 lets the client reuse this body without asking again.
            exchange.getResponseHeaders().add("Cache-Control", "max-age=300");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.createContext("/monitoring", exchange -> {
            monitoringRequests.incrementAndGet();
            // A length of -1 sends no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * failed is a one-element array so the callback lambda can set it; Runnable::run makes the
     * executor run tasks on the calling thread.
     */
    private BufferForPlaybackConfig read(String path, boolean[] failed) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        ConfigServiceAdapterFactory factory = new ConfigServiceAdapterFactory(context, new ConfigRepositoryAdapter(context),
                Runnable::run, new NetworkCachingRefreshRequestMediator(context), new MonitoringClient(), base + "/monitoring");
        return new BufferForPlaybackConfigServiceAdapter(context, "1", new URL(base + path), factory)
                .config(() -> failed[0] = true);
    }

    @Test
    public void configIsFetchedThenServedFromCache() throws Exception {
        boolean[] failed = {false};
        assertEquals(new BufferForPlaybackConfig(new AudioFeature.Enabled(5)), read("/config.json", failed));
        // Changing the body proves the next answer comes from cache: a new fetch would parse "{}"
        // instead.
        body = "{}";
        // Within max-age the cached body is used: no second request, same answer.
        assertEquals(new BufferForPlaybackConfig(new AudioFeature.Enabled(5)), read("/config.json", failed));
        assertEquals(1, configRequests.get());
        assertEquals(false, failed[0]);
        // Each of the two reads made one monitoring request, even though only one fetched config.
        assertEquals(2, monitoringRequests.get());
    }

    // A second config version with no cache of its own is fetched whole, not asked "modified since" the first one's time.
    @Test
    public void aSecondVersionIsFetchedWhole() throws Exception {
        // Answers 304 with no body when asked conditionally, so a conditional fetch would return
        // no config text.
        server.createContext("/other.json", exchange -> {
            boolean conditional = exchange.getRequestHeaders().containsKey("If-Modified-Since");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Cache-Control", "max-age=300");
            exchange.sendResponseHeaders(conditional ? 304 : 200, conditional ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (!conditional) out.write(bytes);
            }
        });
        NetworkCachingRefreshRequestMediator mediator = new NetworkCachingRefreshRequestMediator(ApplicationProvider.getApplicationContext());
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Version "1" is fetched and then cached; the second call uses the cache.
        mediator.refreshWith(new URL(base + "/config.json"), "1");
        mediator.refreshWith(new URL(base + "/config.json"), "1"); // from cache
        // Version "2" has no cache of its own, so it must be fetched unconditionally to get the
        // body.
        assertEquals(body, mediator.refreshWith(new URL(base + "/other.json"), "2"));
    }

    // Error path: an endpoint that does not answer leaves audio buffering off and reports the failure.
    @Test
    public void missingConfigTurnsTheFeatureOffAndReportsFailure() throws Exception {
        boolean[] failed = {false};
        // No context matches this path, so the server answers 404; the feature falls back to
        // Disabled.
        assertEquals(new BufferForPlaybackConfig(AudioFeature.Disabled.INSTANCE), read("/missing.json", failed));
        assertEquals(true, failed[0]);
        // Only one monitoring request is made here, against two for two successful reads above.
        assertEquals(1, monitoringRequests.get());
    }

    // A failed first fetch caches nothing: the next read asks the server again and gets the config.
    @Test
    public void configIsFetchedAgainAfterAFailedFirstFetch() throws Exception {
        AtomicInteger tries = new AtomicInteger();
        server.createContext("/late.json", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The first request gets 503 and later ones get 200; no Cache-Control header is sent.
            exchange.sendResponseHeaders(tries.getAndIncrement() == 0 ? 503 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        boolean[] failed = {false};
        // The failed first fetch gives Disabled, and the next read reaches the server again and
        // parses Enabled(5).
        assertEquals(new BufferForPlaybackConfig(AudioFeature.Disabled.INSTANCE), read("/late.json", failed));
        assertEquals(new BufferForPlaybackConfig(new AudioFeature.Enabled(5)), read("/late.json", failed));
    }
}
