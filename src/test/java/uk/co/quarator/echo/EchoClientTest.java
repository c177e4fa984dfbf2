/*
 * Checks how EchoClient turns labels, producer, user and media calls into the hits its AtiDelegate
 * records, read back through `hits` and `lastHit`. `newEcho` builds a client with auto-start off
 * and then starts it by hand. The media tests move Robolectric's clock with ShadowSystemClock and
 * call `update()` on an OnDemandBroker, which plays the part of the periodic tick. The schedule
 * test parses a broadcast payload directly. `comScore` builds clients that are never started and
 * picks out their ComScoreDelegate.
 */
package uk.co.quarator.echo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import uk.co.quarator.echo.delegate.ati.AtiDelegate;
import uk.co.quarator.echo.delegate.comscore.ComScoreDelegate;
import uk.co.quarator.echo.interfaces.Delegate;
import uk.co.quarator.echo.interfaces.OnDemandInterface;
import uk.co.quarator.echo.enumerations.ApplicationType;
import uk.co.quarator.echo.enumerations.Destination;
import uk.co.quarator.echo.enumerations.MediaAvType;
import uk.co.quarator.echo.enumerations.MediaConsumptionMode;
import uk.co.quarator.echo.enumerations.Producer;
import uk.co.quarator.echo.interfaces.PlayerDelegate;
import uk.co.quarator.echo.live.Schedule;
import uk.co.quarator.echo.network.AsyncHttpClient;

/** Echo's rules the app relies on: labels, producer, user and media events, seen as the ATI hits they make. */
@RunWith(RobolectricTestRunner.class)
public class EchoClientTest {

    /** An echo configured as the app's AtiEchoCreator does, with comScore off (it would reach the internet). */
    public static EchoClient newEcho() {
        // The config turns ATI on and the second analytics delegate off, and names a destination,
        // which the producer test relies on for its fallback id. Auto-start is off, so the
        // `start()` call below is what starts the client.
        HashMap<String, String> config = new HashMap<>();
        config.put("ati.enabled", "true");
        config.put("comscore.enabled", "false");
        config.put("destination", Destination.WS_NEWS_LANGUAGES.toString());
        config.put("auto-start", "false");
        EchoClient echo = new EchoClient("news-app", ApplicationType.MOBILE_APP, "news.appstart.page",
                RuntimeEnvironment.getApplication(), config, null);
        echo.start();
        return echo;
    }

    public static List<Map<String, String>> hits(EchoClient echo) {
        // Reads the list of hits the ATI tracker recorded. This assumes the AtiDelegate is the
        // first delegate the client creates; if it is not, the cast fails.
        return ((AtiDelegate) echo.delegates.get(0)).tracker.getSentHits();
    }

    private static Map<String, String> lastHit(EchoClient echo) {
        List<Map<String, String>> hits = hits(echo);
        // Takes the newest hit. It throws IndexOutOfBoundsException when nothing has been sent
        // yet.
        return hits.get(hits.size() - 1);
    }

    @Test
    public void labelsGoWithLaterEventsAndTheCallersMapIsLeftAlone() {
        EchoClient echo = newEcho();
        echo.addLabel("campaign", "spring");
        HashMap<String, String> labels = new HashMap<>(Map.of("section", "news"));
        // The hit carries the page name under `p`, together with both the label added earlier and
        // the labels of this call.
        echo.viewEvent("home.page", labels);
        assertEquals("home.page", lastHit(echo).get("p"));
        assertEquals("spring", lastHit(echo).get("campaign"));
        assertEquals("news", lastHit(echo).get("section"));
        // Merging the client's labels into the hit must not add keys to the map the caller passed
        // in.
        assertEquals(Map.of("section", "news"), labels);

        echo.removeLabel("campaign");
        // The cast picks the HashMap overload, and null labels are accepted. The removed
        // `campaign` label is gone from this later hit.
        echo.userActionEvent("click", "share", (HashMap<String, String>) null);
        assertNull(lastHit(echo).get("campaign"));
        assertEquals("share", lastHit(echo).get("event_action"));
    }

    @Test
    public void producerFallsBackToTheDestinationsAndIgnoresUnknownNames() {
        EchoClient echo = newEcho();
        // The producer name "news" is looked up and sent as its numeric id under `s2`.
        echo.setProducer("news");
        echo.viewEvent("a", null);
        assertEquals(String.valueOf(Producer.NEWS.getId()), lastHit(echo).get("s2"));
        // An unknown name changes nothing, so the previous NEWS id is still sent.
        echo.setProducer("no-such-producer");
        echo.viewEvent("b", null);
        assertEquals(String.valueOf(Producer.NEWS.getId()), lastHit(echo).get("s2"));
        // Clearing the producer makes the client fall back to the configured destination's default
        // producer id.
        echo.setProducer((Producer) null);
        echo.viewEvent("c", null);
        assertEquals(String.valueOf(Destination.WS_NEWS_LANGUAGES.getDefaultProducerId()), lastHit(echo).get("s2"));
    }

    @Test
    public void signedInUserIsSentUntilTheTokenExpires() {
        EchoClient echo = newEcho();
        // The token time is now, so the hashed id is sent under `an`.
        echo.setBBCUser(new BBCUser(true, "hashed-1", "access", "identity", new Date()));
        echo.viewEvent("a", null);
        assertEquals("hashed-1", lastHit(echo).get("an"));
        // A token time 25 hours in the past stops `an` from being sent, so a token that old counts
        // as expired.
        echo.setBBCUser(new BBCUser(true, "hashed-1", "access", "identity", new Date(System.currentTimeMillis() - 25 * 3600_000L)));
        echo.viewEvent("b", null);
        assertNull(lastHit(echo).get("an"));
    }

    @Test
    public void mediaEventsFollowThePlayersState() {
        EchoClient echo = newEcho();
        // With no media set, a play event sends nothing at all.
        echo.avPlayEvent(0, new HashMap<>());
        assertTrue("no media: nothing sent", hits(echo).isEmpty());

        echo.setPlayerDelegate(new PlayerDelegate() {
            @Override public long getPosition() { return 0; }
            @Override public long getTimestamp() { return 0; }
        });
        echo.setMedia(new Media(MediaAvType.VIDEO, MediaConsumptionMode.ON_DEMAND));
        echo.avPlayEvent(0, new HashMap<>());
        echo.avPlayEvent(0, new HashMap<>());
        // Advancing Robolectric's clock by five seconds before `update()` is what lets the broker
        // send its periodic hit.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        ((OnDemandBroker) echo.broker).update();
        echo.avPauseEvent(5000, new HashMap<>());
        echo.avPlayEvent(5000, new HashMap<>());
        echo.avBufferEvent(6000, new HashMap<>());
        echo.avPlayEvent(6000, new HashMap<>());
        echo.avEndEvent(9000, new HashMap<>());

        List<String> actions = new ArrayList<>();
        for (Map<String, String> hit : hits(echo)) {
            actions.add(hit.get("a"));
        }
        assertEquals(List.of("play", "refresh", "pause", "resume", "buffer.start", "buffer.heartbeat", "stop"), actions);
        // After the end event, the broker is no longer an OnDemandBroker that is still started.
        assertFalse(echo.broker instanceof OnDemandBroker && ((OnDemandBroker) echo.broker).started);
    }

    @Test
    public void playBeforeThePlayersFirstPositionCountsTowardsTheHeartbeats() {
        // The player's position lives in a one-element array so the anonymous delegate can read
        // changes made later in the test.
        long[] player = {10000};
        List<String> heartbeats = new ArrayList<>();
        OnDemandBroker broker = new OnDemandBroker(new PlayerDelegate() {
            @Override public long getPosition() { return player[0]; }
            @Override public long getTimestamp() { return 0; }
        }, new Playhead(), new Media(MediaAvType.VIDEO, MediaConsumptionMode.ON_DEMAND), new OnDemandInterface() {
            @Override public void avUserActionEvent(String category, String action, long position, HashMap<String, String> labels) { heartbeats.add(action); }
            @Override public void avPauseEvent(long position, Map<String, String> labels) { }
        });
        // The playhead starts before the player reports its first position change. The first
        // update, after 1 s, still sees position 10000.
        broker.playhead.start();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        broker.update();
        player[0] = 12000;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        broker.update();
        // Heartbeats count wall-clock play, not just position movement: 1 s before the position
        // moved plus 2 s after it gives 3 s, so the one heartbeat sent is `echo_hb_3`.
        assertEquals(List.of("echo_hb_3"), heartbeats);
    }

    @Test
    public void aScheduleItemThatFailsToParseIsSkippedByLookups() {
        Schedule schedule = new Schedule(new AsyncHttpClient());
        // The single item has only an id. It fails to parse, yet the schedule still reports data,
        // and a lookup at 1000 ms finds no broadcast.
        schedule.parseBroadcasts("{\"service\":{\"id\":\"bbc_news24\"},\"items\":[{\"id\":\"b1\"}]}");
        assertTrue(schedule.hasData());
        assertNull(schedule.query(1000));
    }

    /** Not started, so it sends nothing: the comScore delegate echo makes from this config, or null. */
    private static ComScoreDelegate comScore(Map<String, String> settings) {
        // Copies the settings so auto-start can be forced off without changing the caller's
        // immutable map.
        HashMap<String, String> config = new HashMap<>(settings);
        config.put("auto-start", "false");
        EchoClient echo = new EchoClient("news-app", ApplicationType.MOBILE_APP, "news.appstart.page",
                RuntimeEnvironment.getApplication(), config, null);
        // Returns the first ComScoreDelegate the client made. It returns null when that delegate
        // was left out, whether by the enabled flag or by a config it cannot use.
        for (Delegate delegate : echo.delegates) {
            if (delegate instanceof ComScoreDelegate) {
                return (ComScoreDelegate) delegate;
            }
        }
        return null;
    }

    @Test
    public void comScoreGoesToTheTestServiceWhenOneIsSetAndABadConfigLeavesItOut() {
        ComScoreDelegate tested = comScore(Map.of("test.enabled", "true", "test.url", "http://127.0.0.1:9"));
        // With the test service on, requests go to the test URL with `/comscore` appended. The
        // normal endpoint and the site are kept as labels on the app tag.
        assertEquals("http://127.0.0.1:9/comscore", tested.appTag.comScoreUrl);
        assertEquals("https://sb.scorecardresearch.com/p2", tested.appTag.labels.get("comscore_endpoint"));
        assertEquals("bbc", tested.appTag.labels.get("ns_site"));

        assertEquals("https://sb.scorecardresearch.com/p2",
                comScore(Map.of("test.enabled", "true", "test.url", "")).appTag.comScoreUrl);
        // A blank site, an empty URL and a disabled flag each stop the delegate from being
        // created.
        assertNull("no site for a comScore endpoint", comScore(Map.of("comscore.site", " ")));
        assertNull("no URL", comScore(Map.of("comscore.url", "")));
        assertNull(comScore(Map.of("comscore.enabled", "false")));
    }
}
