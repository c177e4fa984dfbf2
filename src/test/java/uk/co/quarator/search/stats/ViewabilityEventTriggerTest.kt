package uk.co.quarator.search.stats

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.search.stats.model.ViewabilityEvent

/** Rule: a search screen's viewability event stands for the first trigger it matches (specific selects before a result tap). */
class ViewabilityEventTriggerTest {
    private fun event(action: String?, step: String, item: String, interaction: String = "tap") = ViewabilityEvent(
        group = ViewabilityEvent.Group("list", null, null, null, null),
        item = ViewabilityEvent.Item(null, "link", item, null, null, null, null, null, null, null),
        event = ViewabilityEvent.Event(null, action, "item", interaction, "internal-search", null, step, null, null, null),
    )

    @Test
    fun eventsMapToTheirTriggerInOrder() {
        assertEquals(EventTrigger.SearchBarTapped, event("select", "pre-search", "search-icon").triggeredBy())
        assertEquals(EventTrigger.SearchQueryCleared, event("select", "pre-search", "clear-icon").triggeredBy())
        assertEquals(EventTrigger.SearchInitiated, event(null, "during-search", "search-box", "keyboard-search-key").triggeredBy())
        assertEquals(EventTrigger.NoResults, event("select", "search-engine-result-page", "no-results").triggeredBy())
        assertEquals(EventTrigger.ResultTapped, event("select", "search-engine-result-page", "story").triggeredBy())
        assertEquals(EventTrigger.Serve, event("serve", "search-engine-result-page", "story").triggeredBy())
        assertEquals(null, event("select", "conversion", "story").triggeredBy())
    }
}
