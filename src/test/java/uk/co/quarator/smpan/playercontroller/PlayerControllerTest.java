package uk.co.quarator.smpan.playercontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Surface;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.mediaselector.MediaSelectorClient;
import uk.co.quarator.mediaselector.MediaSelectorClientConfiguration;
import uk.co.quarator.mediaselector.MediaSelectorResponse;
import uk.co.quarator.mediaselector.MediaSelectorResponseCallback;
import uk.co.quarator.mediaselector.MediaSet;
import uk.co.quarator.mediaselector.Vpid;
import uk.co.quarator.mediaselector.models.BBCMediaItem;
import uk.co.quarator.mediaselector.models.BBCMediaItemConnection;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorError;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorGeoIPRestrictedError;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorIOException;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorSelectionUnavailableError;
import uk.co.quarator.mediaselector.request.MediaSelectorRequestConfigurationBuilder;
import uk.co.quarator.mediaselector.request.MediaSelectorRequestParameters;
import uk.co.quarator.smpan.CanManagePlayer;
import uk.co.quarator.smpan.Configuration;
import uk.co.quarator.smpan.decoderLogging.DecoderLoggerAdapter;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.media.model.DecoderResolvedContentUrl;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.media.model.ResolvedContentConnection;
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier;
import uk.co.quarator.smpan.media.model.ResolvedContentUrl;
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat;
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent;
import uk.co.quarator.smpan.media.resolution.MediaResolverErrorEvent;
import uk.co.quarator.smpan.playback.abstraction.Decoder;
import uk.co.quarator.smpan.playback.abstraction.DecoderListener;
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaProgress;
import uk.co.quarator.smpan.playback.abstraction.DecoderPropertiesStateListener;
import uk.co.quarator.smpan.playback.abstraction.LoadingErrorListener;
import uk.co.quarator.smpan.playback.abstraction.MediaEncodingMetadataListener;
import uk.co.quarator.smpan.playback.abstraction.SubtitlesAvailability;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.timing.Interval;
import uk.co.quarator.smpan.timing.PeriodicExecutor;

/** Playing a media id: media selector (a server on 127.0.0.1) into the player controller's state machine. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControllerTest {

    private static final String MEDIA = "{\"media\":["
            + "{\"kind\":\"video\",\"type\":\"video/mp4\",\"bitrate\":\"1500\",\"connection\":["
            + "{\"priority\":\"20\",\"supplier\":\"second\",\"transferFormat\":\"dash\",\"protocol\":\"http\",\"href\":\"http://127.0.0.1/b.mpd\",\"dpw\":\"100\"},"
            + "{\"priority\":\"10\",\"supplier\":\"first\",\"transferFormat\":\"dash\",\"protocol\":\"http\",\"href\":\"http://127.0.0.1/a.mpd\",\"dpw\":\"100\"}]},"
            + "{\"kind\":\"captions\",\"type\":\"application/ttaf+xml\",\"connection\":[{\"href\":\"http://127.0.0.1/subs.xml\"}]}]}";

    private static final MediaContentIdentifier ID = new MediaContentIdentifier("p0000001") {
        @Override public void resolve(uk.co.quarator.smpan.media.resolution.MediaResolutionCallback callback) { }
    };

    private HttpServer server;
    private final EventBus eventBus = new EventBus();
    private final FakeDecoder decoder = new FakeDecoder();
    private PlayerController controller;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/select", exchange -> {
            String path = exchange.getRequestURI().getPath();
            int status = path.contains("/vpid/p0000001") ? 200 : path.contains("/vpid/geo") ? 403 : 404;
            String body = status == 200 ? MEDIA : status == 403 ? "{\"result\":\"geolocation\"}" : "{\"result\":\"selectionunavailable\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        controller = new PlayerController(result -> result.success(decoder), new NoPeriodicExecutor(), Interval.fromMillis(500),
                eventBus, Interval.fromMillis(1000), new NoPlayerView(), () -> false, Interval.fromMillis(30000), d -> d);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    // Job: a play request for a media id is resolved by the media selector and ends in StatePlaying.
    @Test
    public void playRequestForMediaIdReachesPlayingAndFailsOverToTheNextConnection() throws Exception {
        Object[] result = select(port(), "p0000001");
        BBCMediaItem item = ((MediaSelectorResponse) result[0]).getItems().get(0);
        eventBus.announce(new LoadInvokedEvent(ID, MediaPosition.UNKNOWN));
        controller.play();
        assertEquals("StatePreparing", controller.toString());

        item.getConnection(play(false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("StatePlaying", controller.toString());
        assertEquals("http://127.0.0.1/a.mpd", decoder.loaded.contentUrl());
        assertEquals("http://127.0.0.1/subs.xml", decoder.loaded.subTitleUrl());
        assertTrue(decoder.playing);
        // The current state is produced to a consumer that registers late.
        List<Object> current = new ArrayList<>();
        eventBus.register(uk.co.quarator.smpan.playercontroller.fsm.states.StatePlaying.class, current::add);
        assertEquals(1, current.size());

        // Failover: the next connection is loaded and playback resumes.
        item.failover(play(true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1/b.mpd", decoder.loaded.contentUrl());
        assertEquals("StatePlaying", controller.toString());

        List<String> exhausted = new ArrayList<>();
        item.failover(new BBCMediaItem.ConnectionCallback() {
            @Override public void connectionResolved(BBCMediaItemConnection connection) { exhausted.add("resolved"); }
            @Override public void connectionsExhausted() { exhausted.add("exhausted"); }
        });
        assertEquals("[exhausted]", exhausted.toString());
    }

    // Rules of the state machine: pause, resume, stop, a decoder error before readiness, and a resolver error.
    @Test
    public void stateMachineTransitionsAndErrors() {
        List<Object> initialLoadErrors = new ArrayList<>();
        eventBus.register(InitialLoadError.class, initialLoadErrors::add);
        eventBus.announce(new LoadInvokedEvent(ID, MediaPosition.UNKNOWN));
        decoder.listener.decoderError(new PlaybackError("broken stream"));
        assertEquals(1, initialLoadErrors.size());
        assertEquals("StatePreparing", controller.toString());

        play(false).connectionResolved(new BBCMediaItemConnection("http://127.0.0.1/a.mp4", "first", "progressive", "http", 10, 100, null));
        assertEquals("StatePrepared", controller.toString());
        controller.play();
        assertEquals("StatePlaying", controller.toString());
        controller.pause();
        assertEquals("StatePaused", controller.toString());
        assertTrue(!decoder.playing);
        controller.play();
        assertEquals("StatePlaying", controller.toString());
        controller.stop();
        assertEquals("StateUnprepared", controller.toString());

        eventBus.announce(new LoadInvokedEvent(ID, MediaPosition.UNKNOWN));
        eventBus.announce(new MediaResolverErrorEvent(new SMPError("unpublished", "not available")));
        assertEquals("StateError", controller.toString());
    }

    // Error paths of the media selector: unpublished item, geo restriction, network failure.
    @Test
    public void mediaSelectorErrors() throws Exception {
        assertTrue(select(port(), "gone")[1] instanceof MediaSelectorSelectionUnavailableError);
        assertTrue(select(port(), "geo")[1] instanceof MediaSelectorGeoIPRestrictedError);
        int port = port();
        server.stop(0);
        assertTrue(select(port, "p0000001")[1] instanceof MediaSelectorIOException);
    }

    private int port() {
        return server.getAddress().getPort();
    }

    private BBCMediaItem.ConnectionCallback play(boolean failover) {
        return new BBCMediaItem.ConnectionCallback() {
            @Override
            public void connectionResolved(BBCMediaItemConnection c) {
                ResolvedContentConnection connection = new ResolvedContentConnection(
                        new ResolvedContentUrl(c.getHref(), c.getCaptionsHref(), c.getTransferFormat()),
                        new ResolvedContentSupplier(c.getSupplier()), ID, null,
                        new ResolvedTransferFormat(c.getTransferFormat()));
                if (failover) {
                    controller.CDNfailedOver(connection, MediaPosition.UNKNOWN, MediaMetadata.MediaType.ONDEMAND);
                } else {
                    controller.playFromConnection(connection, MediaMetadata.MediaType.ONDEMAND);
                }
            }

            @Override
            public void connectionsExhausted() {
            }
        };
    }

    /** Returns {response, error} of one media selector request. */
    private static Object[] select(int port, String vpid) throws InterruptedException {
        MediaSelectorClient client = new MediaSelectorClient.MediaSelectorClientBuilder()
                .withConfiguration(new MediaSelectorClientConfiguration() {
                    @Override public String getMediaSelectorBaseUrl() { return "http://127.0.0.1:" + port + "/select"; }
                    @Override public String getSecureMediaSelectorBaseUrl() { return null; }
                    @Override public MediaSelectorRequestParameters getDefaultParameters() { return new MediaSelectorRequestParameters(); }
                    @Override public MediaSet getMediaSet() { return MediaSet.fromString("mobile-phone-main"); }
                    @Override public String getUserAgent() { return "test"; }
                }).build();
        Object[] result = new Object[2];
        CountDownLatch done = new CountDownLatch(1);
        client.request(new MediaSelectorRequestConfigurationBuilder(Vpid.fromString(vpid)).build(), new MediaSelectorResponseCallback() {
            @Override public void onSuccess(MediaSelectorResponse response) { result[0] = response; done.countDown(); }
            @Override public void onError(MediaSelectorError error) { result[1] = error; done.countDown(); }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result;
    }

    private static final class NoPeriodicExecutor implements PeriodicExecutor {
        @Override public void startRunning(Runnable runnable, Interval interval) { }
        @Override public void stopRunnable(Runnable runnable) { }
    }

    private static final class NoPlayerView implements CanManagePlayer {
        @Override public void attachPlayer(Decoder decoder) { }
        @Override public void detachPlayer() { }
    }

    /** A decoder that is ready as soon as it is given a URL. */
    private static final class FakeDecoder implements Decoder {
        DecoderListener listener;
        DecoderResolvedContentUrl loaded;
        boolean playing;

        @Override public void loadFromUri(DecoderResolvedContentUrl url) { loaded = url; listener.decoderReady(); }
        @Override public void play() { playing = true; }
        @Override public void pause() { playing = false; }
        @Override public void stop() { playing = false; }
        @Override public void release() { }
        @Override public void attachSurface(Surface surface) { }
        @Override public void detachSurface() { }
        @Override public void seekTo(long position) { }
        @Override public void setVolume(float volume) { }
        @Override public void attachSubtitlesToHolder(ViewGroup holder) { }
        @Override public void detachSubtitlesFromHolder() { }
        @Override public void cancelLoad() { }
        @Override public SubtitlesAvailability getSubtitlesAvailability() { return new SubtitlesAvailability(); }
        @Override public DecoderMediaProgress getMediaProgress() { return DecoderMediaProgress.Companion.zero(); }
        @Override public void addDecoderListener(DecoderListener l) { listener = l; }
        @Override public void addMediaEncodingMetadataListener(MediaEncodingMetadataListener l) { }
        @Override public void addLoadingErrorListener(LoadingErrorListener l) { }
        @Override public void addDecoderPropertiesStateListener(DecoderPropertiesStateListener l) { }
    }
}
