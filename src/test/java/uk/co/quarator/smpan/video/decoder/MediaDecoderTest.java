/*
 * Plays a path that a local HTTP server answers with 404 through the on-demand video and audio
 * decoders built on the ExoPlayerV2 factory. It checks the listener events and the User-Agent of
 * the first request. playMissing starts the server, listens to the decoder and loads the URL. It
 * then pumps the Robolectric main looper until two events arrive, appends the user agent and
 * releases the decoder. The server is stopped in every case.
 */
package uk.co.quarator.smpan.video.decoder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.smpan.AODMediaDecoderFactory;
import uk.co.quarator.smpan.media.model.DecoderProgressiveResolvedContentUrl;
import uk.co.quarator.smpan.playback.abstraction.Decoder;
import uk.co.quarator.smpan.playback.abstraction.DecoderListener;
import uk.co.quarator.smpan.playercontroller.PlaybackError;
import uk.co.quarator.smpan.playeradapter.AvTransferFormat;
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory;
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder;

/** Error path of the ExoPlayer adapter's decoders: media the server does not have ends in a decoder error. */
@RunWith(RobolectricTestRunner.class)
public class MediaDecoderTest {

    @Test
    public void missingMediaReportsADecoderError() throws Exception {
        // This uses the Progressive transfer format, and the expected user-agent token names this
        // decoder and its version.
        Decoder decoder = new VODMediaDecoderFactory(ApplicationProvider.getApplicationContext(),
                new ExoPlayerV2PlayerFactory(AvTransferFormat.Progressive)).createDecoder(new UserAgentStringBuilder());
        // Buffering comes first and then the error. The video error's message does not appear
        // because the listener records messages in full only when they start with "Audio".
        assertEquals("[buffering, error, DashVideoOnDemandMediaDecoder/0.0.7]", playMissing(decoder, "/missing.mp3"));
    }

    /** The on-demand audio decoder (DASH), with its own error message and user-agent token. */
    @Test
    public void missingAudioManifestReportsADecoderError() throws Exception {
        Decoder decoder = new AODMediaDecoderFactory(ApplicationProvider.getApplicationContext(),
                new ExoPlayerV2PlayerFactory()).createDecoder(new UserAgentStringBuilder());
        // This error's message starts with "Audio", so the listener records it whole.
        assertEquals("[buffering, error Audio on demand playback failed, DashAudioOnDemandMediaDecoder/2.2.2]",
                playMissing(decoder, "/missing.mpd"));
    }

    /** The decoder's events for a path a 127.0.0.1 server answers 404, then the first request's User-Agent. */
    private String playMissing(Decoder decoder, String path) throws Exception {
        // Port 0 lets the system choose a free port, which is read back from the server address to
        // build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> userAgents = new ArrayList<>();
        server.createContext("/", exchange -> {
            userAgents.add(exchange.getRequestHeaders().getFirst("User-Agent"));
            // A length of -1 sends no body, so each request gets only the 404 status.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            List<String> events = new ArrayList<>();
            decoder.addDecoderListener(new DecoderListener() {
                @Override public void decoderReady() { events.add("ready"); }
                @Override public void decoderEnded() { events.add("ended"); }
                @Override public void decoderError(PlaybackError playbackError) {
                    events.add(playbackError.message().startsWith("Audio") ? "error " + playbackError.message() : "error");
                }
                @Override public void decoderBuffering() { events.add("buffering"); }
            });
            decoder.loadFromUri(new DecoderProgressiveResolvedContentUrl(
                    "http://127.0.0.1:" + server.getAddress().getPort() + path, null));
            // Each round gives the looper 100 ms of time and sleeps 50 ms of real time so the
            // player's threads and the server thread can make progress. The loop ends at two
            // events or after 100 rounds, and a short list then fails the comparison.
            for (int i = 0; i < 100 && events.size() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            // This throws if the server saw no request. Appending the user agent after the events
            // lets one string hold both.
            events.add(userAgents.get(0));
            decoder.release();
            return events.toString();
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}
