/*
 * Sends each StatsReporter tracking call to a fake gateway and checks that the event reaching it
 * is tagged with the matching trigger, in call order. The viewability event also carries the
 * result's tracking response id, the group's item count, the item's position and its exposure
 * time.
 */
package uk.co.quarator.search.stats

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.search.models.SearchResult
import uk.co.quarator.search.models.SearchResultTracking
import uk.co.quarator.search.services.StatsGatewayWrapper
import uk.co.quarator.search.stats.model.ViewabilityEvent
import uk.co.quarator.viewability.core.Event
import kotlin.time.Duration.Companion.seconds

/** Job: the search screen's stats reach the host's gateway, each event standing for what the reader did. */
class StatsReporterTest {
    @Test
    fun eachTrackedActionReachesTheGatewayAsItsTrigger() {
        // Records events in the order the gateway receives them.
        val sent = mutableListOf<ViewabilityEvent>()
        val reporter = StatsReporter(StatsGatewayWrapper(object : StatsGateway {
            override fun onEvent(event: ViewabilityEvent) { sent += event }
        }))
        // The tracking block's last field, "api-7", is the response id expected on the viewability
        // event.
        val result = SearchResult("c1", "Cup final", "Sport", null, "https://127.0.0.1/c1", SearchResultTracking("r1", "Sport", "1h", "cup-final", "api-7"), "")
        reporter.trackSearchBarTapped("Search news")
        reporter.trackSearchCleared()
        reporter.trackSearchStarted("s1", "cup")
        reporter.trackNoResults("s1", "zzz", "api-6")
        // Half visible for one second; the exposure is reported as 1000, in milliseconds.
        reporter.trackSearchResultViewability("s1", "cup", 3, 0, result, Event.View(0.5f, 1.seconds))
        reporter.trackSearchResultTap("s1", "cup", 3, 0, result)
        assertEquals(
            listOf(EventTrigger.SearchBarTapped, EventTrigger.SearchQueryCleared, EventTrigger.SearchInitiated, EventTrigger.NoResults,
                EventTrigger.View, EventTrigger.ResultTapped),
            sent.map { it.triggeredBy() },
        )
        assertEquals("Search news", sent[0].item.label)
        // Index 4 is the viewability event: response id, a group of 3 items, position 0, and 1000
        // ms of exposure.
        assertEquals(listOf("api-7", 3, 0, 1000), sent[4].let { listOf(it.event.apiResponseId, it.group.itemCount, it.item.position, it.event.eventExposure) })
    }
}
