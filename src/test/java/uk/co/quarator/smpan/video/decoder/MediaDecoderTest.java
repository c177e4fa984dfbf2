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

import uk.co.quarator.smpan.media.model.DecoderProgressiveResolvedContentUrl;
import uk.co.quarator.smpan.playback.abstraction.Decoder;
import uk.co.quarator.smpan.playback.abstraction.DecoderListener;
import uk.co.quarator.smpan.playercontroller.PlaybackError;
import uk.co.quarator.smpan.playeradapter.AvTransferFormat;
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory;
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder;

/** Error path of the ExoPlayer adapter: media the server does not have ends in a decoder error. */
@RunWith(RobolectricTestRunner.class)
public class MediaDecoderTest {

    @Test
    public void missingMediaReportsADecoderError() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> userAgents = new ArrayList<>();
        server.createContext("/", exchange -> {
            userAgents.add(exchange.getRequestHeaders().getFirst("User-Agent"));
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            Decoder decoder = new VODMediaDecoderFactory(ApplicationProvider.getApplicationContext(),
                    new ExoPlayerV2PlayerFactory(AvTransferFormat.Progressive)).createDecoder(new UserAgentStringBuilder());
            List<String> events = new ArrayList<>();
            decoder.addDecoderListener(new DecoderListener() {
                @Override public void decoderReady() { events.add("ready"); }
                @Override public void decoderEnded() { events.add("ended"); }
                @Override public void decoderError(PlaybackError playbackError) { events.add("error"); }
                @Override public void decoderBuffering() { events.add("buffering"); }
            });
            decoder.loadFromUri(new DecoderProgressiveResolvedContentUrl(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/missing.mp3", null));
            for (int i = 0; i < 100 && !events.contains("error"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            assertEquals("[buffering, error]", events.toString());
            assertEquals("DashVideoOnDemandMediaDecoder/0.0.7", userAgents.get(0));
            decoder.release();
        } finally {
            server.stop(0);
        }
    }
}
