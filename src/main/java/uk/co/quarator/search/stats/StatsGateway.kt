package uk.co.quarator.search.stats

import uk.co.quarator.search.stats.model.ViewabilityEvent

/** The host app's receiver of the search screen's stat events. */
interface StatsGateway {
    fun onEvent(event: ViewabilityEvent)
}
