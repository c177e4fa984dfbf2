/*
 * Checks the TrackingService extensions against a stub that records every event. A page view drops
 * payload entries whose value is null and wraps the rest in Event.Content. The local ATI v2
 * helpers produce a Content event named after the screen, and an Action event with event_category
 * and event_action.
 */
package uk.co.quarator.chrysalis.core.track

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker

/** Job: the screens' statistics — page views of their trackers and the app's own ATI v2 events. */
class TrackingServiceExtensionsTest {
    private val events = mutableListOf<Event>()
    private val service = object : TrackingService {
        // Enabling is ignored. Only tracked events matter here.
        override fun setEnabled(enabled: Boolean) {}
        override fun track(event: Event) { events += event }
    }

    @Test
    fun businessPageViewLeavesOutLabelsWithoutValue() {
        // "section" has a null value, so only "name" reaches the payload.
        service.trackPageView(listOf(Tracker("ati_v2", mapOf("name" to "home", "section" to null))))
        assertEquals(listOf(Event.Content(listOf(Event.Payload("ati_v2", mapOf("name" to "home"))))), events)
    }

    @Test
    fun localEventsAreAtiV2PageViewAndUserAction() {
        service.trackLocalPageViewAtiV2("notification_settings")
        service.trackLocalUserActionAtiV2("push-notifications-in-depth", "on")
        assertEquals(
            listOf(
                Event.Content(listOf(Event.Payload("ati_v2", mapOf("name" to "notification_settings")))),
                Event.Action(listOf(Event.Payload("ati_v2", mapOf("event_category" to "push-notifications-in-depth", "event_action" to "on")))),
            ),
            events,
        )
    }
}
