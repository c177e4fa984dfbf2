/*
 * Feeds Event objects into EchoTrackingService and reads back what reached a test EchoClient,
 * whose recorded hits are label maps in send order. Payloads are keyed by tracker name, and the
 * service maps their keys onto echo labels: a page name becomes "p", a producer name becomes its
 * numeric id in "s2", and action keys are renamed. The service's own Producer is used when an
 * event names none.
 */
package uk.co.quarator.analytics.echo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.quarator.analytics.core.Event;
import uk.co.quarator.echo.EchoClient;
import uk.co.quarator.echo.EchoClientTest;
import uk.co.quarator.echo.enumerations.Producer;

/** Job: tracked events reach echo as page views and user actions with their labels; bad payloads send nothing. */
@RunWith(RobolectricTestRunner.class)
public class EchoTrackingServiceTest {

    @Test
    public void eventsBecomeEchoPageViewsAndUserActions() {
        EchoClient echo = EchoClientTest.newEcho();
        EchoTrackingService service = new EchoTrackingService(echo, Producer.NEWS);
        service.setEnabled(true);

        // A V1 content payload: name "index.page" becomes label p, section passes through, and
        // bbc_producer "sport" is sent as Producer.SPORT's id in s2, overriding the service's
        // NEWS.
        service.track(new Event.Content(List.of(new Event.Payload(EchoTrackingService.ATI_V1_TRACKER,
                Map.of("name", "index.page", "section", "world", "bbc_producer", "sport")))));
        Map<String, String> view = last(echo);
        assertEquals("index.page", view.get("p"));
        assertEquals("world", view.get("section"));
        assertEquals(String.valueOf(Producer.SPORT.getId()), view.get("s2"));

        // A navigate event names no producer, so s2 falls back to the service's NEWS.
        service.track(new Event.Navigate("search.page", "Search"));
        assertEquals("search", last(echo).get("bbc_content_type"));
        assertEquals(String.valueOf(Producer.NEWS.getId()), last(echo).get("s2"));

        // A V2 action payload: action_type becomes event_category, action_name becomes
        // event_action, position passes through, and action_type itself is not sent.
        service.track(new Event.Action(List.of(new Event.Payload(EchoTrackingService.ATI_V2_TRACKER,
                Map.of("action_type", "click", "action_name", "share", "position", "3")))));
        Map<String, String> action = last(echo);
        assertEquals("click", action.get("event_category"));
        assertEquals("share", action.get("event_action"));
        assertEquals("3", action.get("position"));
        assertFalse(action.containsKey("action_type"));
    }

    @Test
    public void payloadsWithoutNameOrActionTypeSendNothing() {
        EchoClient echo = EchoClientTest.newEcho();
        // Producer is null here; each event below lacks something: a V1 content payload with no
        // name, a V1 action with no action_type, and a payload for an unknown tracker.
        EchoTrackingService service = new EchoTrackingService(echo, null);
        service.track(new Event.Content(List.of(new Event.Payload(EchoTrackingService.ATI_V1_TRACKER, Map.of("section", "world")))));
        service.track(new Event.Action(List.of(new Event.Payload(EchoTrackingService.ATI_V1_TRACKER, Map.of("event_action", "tap")))));
        service.track(new Event.Content(List.of(new Event.Payload("other", Map.of("name", "x")))));
        assertEquals(List.of(), EchoClientTest.hits(echo));
    }

    /**
     * Returns the most recent hit; hits.get throws if nothing was sent.
     */
    private static Map<String, String> last(EchoClient echo) {
        List<Map<String, String>> hits = EchoClientTest.hits(echo);
        return hits.get(hits.size() - 1);
    }
}
