package uk.co.quarator.smpan.playercontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.server.ContentServer;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.mediaselector.MediaSelectorClient;
import uk.co.quarator.mediaselector.MediaSelectorClientConfiguration;
import uk.co.quarator.mediaselector.MediaSelectorResponse;
import uk.co.quarator.mediaselector.MediaSelectorResponseCallback;
import uk.co.quarator.mediaselector.MediaSet;
import uk.co.quarator.mediaselector.Vpid;
import uk.co.quarator.mediaselector.FailoverBackoff.ConnectionResolver;
import uk.co.quarator.mediaselector.models.BBCMediaItem;
import uk.co.quarator.mediaselector.models.BBCMediaItemConnection;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorError;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorGeoIPRestrictedError;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorIOException;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorSelectionUnavailableError;
import uk.co.quarator.mediaselector.request.MediaSelectorRequestConfigurationBuilder;
import uk.co.quarator.mediaselector.request.MediaSelectorRequestParameters;
import uk.co.quarator.smpan.CanManagePlayer;
import uk.co.quarator.smpan.MediaSelectorBaseUrl;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPBuilder;
import uk.co.quarator.smpan.SMPMediaSelectorConfiguration;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl;
import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.media.model.MediaContentVpid;
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider;
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode;
import uk.co.quarator.smpan.Configuration;
import uk.co.quarator.smpan.decoderLogging.DecoderLoggerAdapter;
import uk.co.quarator.smpan.fallback.BBCMediaPlayerFallbackPluginFactory;
import uk.co.quarator.smpan.media.errors.PlayableContentNotAvailableError;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.media.model.DecoderProgressiveResolvedContentUrl;
import uk.co.quarator.smpan.media.model.DecoderResolvedContentUrl;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.media.model.ResolvedContentConnection;
import uk.co.quarator.smpan.media.resolution.ContentConnections;
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent;
import uk.co.quarator.smpan.media.resolution.MediatedContentConnections;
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

    /**
     * Two DASH connections are listed b.mpd first, with priority 20, and a.mpd second, with
     * priority 10. The tests expect a.mpd to load first and b.mpd on failover, so list position
     * does not decide the order. The captions entry gives the subtitle URL.
     */
    private static final String MEDIA = "{\"media\":["
            + "{\"kind\":\"video\",\"type\":\"video/mp4\",\"bitrate\":\"1500\",\"connection\":["
            + "{\"priority\":\"20\",\"supplier\":\"second\",\"transferFormat\":\"dash\",\"protocol\":\"http\",\"href\":\"http://HOST/b.mpd\",\"dpw\":\"100\"},"
            + "{\"priority\":\"10\",\"supplier\":\"first\",\"transferFormat\":\"dash\",\"protocol\":\"http\",\"href\":\"http://HOST/a.mpd\",\"dpw\":\"100\"}]},"
            + "{\"kind\":\"captions\",\"type\":\"application/ttaf+xml\",\"connection\":[{\"href\":\"http://HOST/subs.xml\"}]}]}";

    /**
     * Served for both manifest paths, so whichever connection is loaded reads the same static
     * manifest.
     */
    private static final String MPD = "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\"><Period id=\"1\">"
            + "<AdaptationSet mimeType=\"video/mp4\"/><AdaptationSet mimeType=\"audio/mp4\"/></Period></MPD>";

    /**
     * resolve does nothing because these tests hand connections to the controller directly; the id
     * only travels in load events and in connections().
     */
    private static final MediaContentIdentifier ID = new MediaContentIdentifier("p0000001") {
        @Override public void resolve(uk.co.quarator.smpan.media.resolution.MediaResolutionCallback callback) { }
    };

    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private final EventBus eventBus = new EventBus();
    /**
     * One decoder is shared by the controller's factory and connections(), so assertions can
     * inspect what it loaded whichever path loaded it.
     */
    private final FakeDecoder decoder = new FakeDecoder();
    private PlayerController controller;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; port() reads the bound one back for every
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/select", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Statuses by example: "p0000001" and "p0000002" get 200, "geo" gets 403, and "gone"
            // falls through to 404.
            int status = path.contains("/vpid/p000000") ? 200 : path.contains("/vpid/geo") ? 403 : 404;
            // p0000002: the first connection's manifest is missing.
            String media = path.contains("/vpid/p0000002") ? MEDIA.replace("/a.mpd", "/gone.mpd") : MEDIA;
            // HOST is replaced per request because the port exists only after binding.
            String body = status == 200 ? media.replace("HOST", "127.0.0.1:" + port()) : status == 403 ? "{\"result\":\"geolocation\"}" : "{\"result\":\"selectionunavailable\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length sent is the byte count, not the string length, so the client reads the
            // whole UTF-8 body.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        // Only these two manifests are served; /gone.mpd matches no context, so the server answers
        // it with 404.
        for (String manifest : new String[]{"/a.mpd", "/b.mpd"}) {
            server.createContext(manifest, exchange -> {
                byte[] bytes = MPD.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
        }
        server.start();
        // The decoder factory always succeeds with the shared FakeDecoder. The periodic executor
        // never runs a task and the view ignores attach calls. State changes therefore come only
        // from the test's events and the decoder's immediate ready callback.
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
        // A real request to the local selector, so the item below is parsed from the MEDIA JSON.
        Object[] result = select(port(), "p0000001");
        BBCMediaItem item = ((MediaSelectorResponse) result[0]).getItems().get(0);
        // The load is announced before play(), so play() lands in StatePreparing and waits for a
        // connection.
        eventBus.announce(new LoadInvokedEvent(ID, MediaPosition.UNKNOWN));
        controller.play();
        assertEquals("StatePreparing", controller.toString());

        ContentConnections connections = connections(item);
        // The first resolved connection goes to the controller, which loads it into the
        // FakeDecoder; loadFromUri reports ready at once.
        connections.getConnection(connection -> controller.playFromConnection(connection, MediaMetadata.MediaType.ONDEMAND));
        // Work posted to the main looper runs only when it is idled, so the checks come after this
        // call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("StatePlaying", controller.toString());
        // Expecting a.mpd rather than the first-listed b.mpd shows that the priority values set
        // the order.
        assertEquals(host() + "/a.mpd", decoder.loaded.contentUrl());
        assertEquals(host() + "/subs.xml", decoder.loaded.subTitleUrl());
        // The play() made while preparing is kept: the decoder is told to play once it is ready.
        assertTrue(decoder.playing);
        // The current state is produced to a consumer that registers late.
        List<Object> current = new ArrayList<>();
        eventBus.register(uk.co.quarator.smpan.playercontroller.fsm.states.StatePlaying.class, current::add);
        // Exactly one delivery: the current state only, not a history of earlier states.
        assertEquals(1, current.size());

        // Failover: the next connection is loaded and playback resumes; then the connections run out.
        List<String> exhausted = new ArrayList<>();
        ContentConnections.FailoverCallback failover = new ContentConnections.FailoverCallback() {
            @Override public void success(ResolvedContentConnection c) { controller.CDNfailedOver(c, MediaPosition.UNKNOWN, MediaMetadata.MediaType.ONDEMAND); }
            @Override public void failure() { exhausted.add("exhausted"); }
        };
        // The first failover moves from a.mpd to b.mpd through CDNfailedOver, and playback stays
        // in StatePlaying.
        connections.failover(failover);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(host() + "/b.mpd", decoder.loaded.contentUrl());
        assertEquals("StatePlaying", controller.toString());

        // With both connections used, this failover reports failure; the assertion needs no idle
        // because the failure arrives before the call returns.
        connections.failover(failover);
        assertEquals("[exhausted]", exhausted.toString());
    }

    // Rules of the state machine: pause, resume, stop, a decoder error before readiness, and a resolver error.
    @Test
    public void stateMachineTransitionsAndErrors() {
        List<Object> initialLoadErrors = new ArrayList<>();
        // Registered before the load so that the error event raised below is captured.
        eventBus.register(InitialLoadError.class, initialLoadErrors::add);
        eventBus.announce(new LoadInvokedEvent(ID, MediaPosition.UNKNOWN));
        // The controller has registered its listener on the decoder by now. An error before any
        // connection is ready counts as an initial load error and leaves the state at
        // StatePreparing, not StateError.
        decoder.listener.decoderError(new PlaybackError("broken stream"));
        assertEquals(1, initialLoadErrors.size());
        assertEquals("StatePreparing", controller.toString());

        // A plain mp4 connection leads to a progressive URL type, checked below, rather than a
        // DASH one.
        BBCMediaItemConnection mp4 = new BBCMediaItemConnection("http://127.0.0.1/a.mp4", "first", "plain", "http", 10, 100, null);
        connections(new BBCMediaItem("video", "video/mp4", 1500, Collections.singletonList(mp4), new ConnectionResolver(message -> { })))
                .getConnection(connection -> controller.playFromConnection(connection, MediaMetadata.MediaType.ONDEMAND));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(decoder.loaded instanceof DecoderProgressiveResolvedContentUrl);
        // Without a pending play(), readiness stops at StatePrepared, and play() is then needed to
        // reach playing.
        assertEquals("StatePrepared", controller.toString());
        controller.play();
        assertEquals("StatePlaying", controller.toString());
        controller.pause();
        assertEquals("StatePaused", controller.toString());
        assertTrue(!decoder.playing);
        controller.play();
        assertEquals("StatePlaying", controller.toString());
        controller.stop();
        // stop() returns the controller to StateUnprepared.
        assertEquals("StateUnprepared", controller.toString());

        eventBus.announce(new LoadInvokedEvent(ID, MediaPosition.UNKNOWN));
        // A resolver error during a load moves the controller straight to StateError.
        eventBus.announce(new MediaResolverErrorEvent(new SMPError("unpublished", "not available")));
        assertEquals("StateError", controller.toString());
    }

    // Job: a play request built as the program builds it (SMPBuilder, a vpid resolved by the media selector) and
    // started from the embedded playout window plays through the ExoPlayer decoder and its DASH renderer builder,
    // failing over to the next CDN when the first one's manifest is missing.
    @Test
    public void playRequestThroughTheSmpFacadeReachesPlayingFailingOverFromAMissingManifest() throws Exception {
        SMP smp = SMPBuilder.create(app, "news", "5.13.0", (action, payload) -> { }).build();
        List<String> events = new ArrayList<>();
        smp.addLoadingListener(new SMPObservable.PlayerState.Loading() {
            @Override public void loading() { events.add("loading"); }
            @Override public void leavingLoading() { }
        });
        smp.addPlayingListener(new SMPObservable.PlayerState.Playing() {
            @Override public void playing() { events.add("playing"); }
            @Override public void leavingPlaying() { }
        });
        // p0000002 swaps a.mpd for /gone.mpd, which answers 404. The expected events still hold
        // one loading and one playing, so moving to b.mpd adds no second loading callback.
        playFromWindow(smp, host() + "/select", "p0000002", () -> events.contains("playing"));
        assertEquals("[loading, playing]", events.toString());
    }

    // Error path: media the content server offers only in a format the player cannot play (HLS, a live stream) ends in the error
    // state with "no playable content", and the fallback plugin prompts for the media player app.
    @Test
    public void unplayableMediaFromTheContentServerShowsTheFallbackPrompt() throws Exception {
        // try-with-resources closes the content server even when an assertion fails.
        try (ContentServer content = ContentServer.start()) {
            SMP smp = SMPBuilder.create(app, "news", "5.13.0", (action, payload) -> { })
                    .with(BBCMediaPlayerFallbackPluginFactory.createPluginFactory(app, (action, payload) -> { })).build();
            List<SMPError> errors = new ArrayList<>();
            smp.addErrorStateListener(new SMPObservable.PlayerState.Error() {
                @Override public void error(SMPError error) { errors.add(error); }
                @Override public void leavingError() { }
            });
            // Waits until the first error reaches the listener, or until ten seconds pass.
            FrameLayout holder = playFromWindow(smp, content.baseUrl() + "/mediaselector/6/select", "p0live010", () -> !errors.isEmpty());
            assertTrue(errors.get(0) instanceof PlayableContentNotAvailableError);
            TextView prompt = holder.findViewById(uk.co.quarator.avp_droid.R.id.smp_title);
            // The fallback plugin fills the prompt after the error reaches the listeners.
            for (long end = System.currentTimeMillis() + 5_000; prompt.getText().length() == 0 && System.currentTimeMillis() < end; ) {
                // The sleep lets work running off the main thread post back before each idle.
                // After five seconds the loop gives up, and the assertion below then fails.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(app.getString(uk.co.quarator.avp_droid.R.string.fallback_prompt_title), prompt.getText().toString());
        }
    }

    /** The program's play request for a vpid, shown in an embedded window and started by a tap on its scene; waits for done. */
    private FrameLayout playFromWindow(SMP smp, String selector, String vpid, BooleanSupplier done) throws Exception {
        // Both base URLs are the same selector URL, so plain and secure requests alike reach the
        // server under test.
        MediaSelectorClient client = new MediaSelectorClient.MediaSelectorClientBuilder().withConfiguration(
                new SMPMediaSelectorConfiguration(new MediaSelectorBaseUrl(selector), new SecureMediaSelectorBaseUrl(selector), "news") {
                    @Override public MediaSet getMediaSet() { return MediaSet.fromString("mobile-phone-main"); }
                }).build();
        // A proxy whose methods all return null stands in for the statistics provider.
        AVStatisticsProvider stats = (AVStatisticsProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AVStatisticsProvider.class}, (proxy, method, args) -> null);
        PlayRequest request = PlayRequest.create(new MediaContentVpid(vpid, client), MediaMetadata.MediaType.ONDEMAND,
                MediaMetadata.MediaAvType.VIDEO, stats).with(PlaybackMode.PLAYBACK_MODE_CENTER_FIT).build();
        FrameLayout holder = new FrameLayout(app);
        smp.embeddedPlayoutWindow(request).attachToViewGroup(holder);
        // Clicking the window's first child starts the play request, as a tap on the scene would.
        holder.getChildAt(0).performClick();
        // Polls every 20 ms, idling the main looper each time, until done or ten seconds pass. A
        // timeout is not reported here; the caller's assertions catch it.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs anything posted by the last callback before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        return holder;
    }

    // Error paths of the media selector: unpublished item, geo restriction, network failure.
    @Test
    public void mediaSelectorErrors() throws Exception {
        // "gone" is answered with 404 and "geo" with 403, and each arrives as its own error type.
        assertTrue(select(port(), "gone")[1] instanceof MediaSelectorSelectionUnavailableError);
        assertTrue(select(port(), "geo")[1] instanceof MediaSelectorGeoIPRestrictedError);
        // The port is read before stopping, so the request below targets the closed port and fails
        // with an IO error.
        int port = port();
        server.stop(0);
        assertTrue(select(port, "p0000001")[1] instanceof MediaSelectorIOException);
    }

    private int port() {
        return server.getAddress().getPort();
    }

    private String host() {
        return "http://127.0.0.1:" + port();
    }

    /** The media item's connections as the player resolves them, each with the test's decoder. */
    private ContentConnections connections(BBCMediaItem item) {
        return new MediatedContentConnections(ID, item.getConnections(), item, result -> result.success(decoder));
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
        // Slot 0 is set by onSuccess and slot 1 by onError.
        Object[] result = new Object[2];
        // The latch turns the asynchronous request into a blocking call; await fails the test if
        // no callback comes within ten seconds.
        CountDownLatch done = new CountDownLatch(1);
        client.request(new MediaSelectorRequestConfigurationBuilder(Vpid.fromString(vpid)).build(), new MediaSelectorResponseCallback() {
            @Override public void onSuccess(MediaSelectorResponse response) { result[0] = response; done.countDown(); }
            @Override public void onError(MediaSelectorError error) { result[1] = error; done.countDown(); }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result;
    }

    /**
     * Never runs the task, so nothing periodic happens during these tests.
     */
    private static final class NoPeriodicExecutor implements PeriodicExecutor {
        @Override public void startRunning(Runnable runnable, Interval interval) { }
        @Override public void stopRunnable(Runnable runnable) { }
    }

    /**
     * Ignores attach and detach, so no view is needed to drive the controller.
     */
    private static final class NoPlayerView implements CanManagePlayer {
        @Override public void attachPlayer(Decoder decoder) { }
        @Override public void detachPlayer() { }
    }

    /** A decoder that is ready as soon as it is given a URL. */
    private static final class FakeDecoder implements Decoder {
        DecoderListener listener;
        DecoderResolvedContentUrl loaded;
        boolean playing;

        /**
         * decoderReady is called synchronously, so a load is ready before loadFromUri returns. The
         * listener must already be set, or this throws NullPointerException.
         */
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
        /**
         * Always reports zero progress.
         */
        @Override public DecoderMediaProgress getMediaProgress() { return DecoderMediaProgress.Companion.zero(); }
        @Override public void addDecoderListener(DecoderListener l) { listener = l; }
        @Override public void addMediaEncodingMetadataListener(MediaEncodingMetadataListener l) { }
        @Override public void addLoadingErrorListener(LoadingErrorListener l) { }
        @Override public void addDecoderPropertiesStateListener(DecoderPropertiesStateListener l) { }
    }
}
