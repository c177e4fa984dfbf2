/*
 * Turns search UI actions into stats events: each track method passes its arguments, tagged with
 * one StatsBuilder.StatEvent, to StatsBuilder.buildFor and hands the built event straight to the
 * gateway's onEvent. No state is kept between calls, so the methods may be called in any order.
 */
package uk.co.quarator.search.stats

import kotlin.time.Duration
import uk.co.quarator.search.models.SearchResult
import uk.co.quarator.search.services.StatsGatewayWrapper
import uk.co.quarator.viewability.core.Event

class StatsReporter(
    private val gatewayWrapper: StatsGatewayWrapper
) {

    /**
     * Custom getter, so every track call asks the wrapper for the gateway again rather than
     * holding one fetched at construction.
     */
    private val gateway: StatsGateway
        get() = gatewayWrapper.get()

    fun trackNoResults(sequenceId: String, searchQuery: String, apiResponseId: String) {
        // No SearchResult is passed here, so the viewability slot is filled with a fixed Serve
        // event of zero duration and no third argument.
        gateway.onEvent(
            StatsBuilder.buildFor(
                event = StatsBuilder.StatEvent.NoResults,
                searchQuery = searchQuery,
                sequenceId = sequenceId,
                viewabilityEvent = Event.Serve(0.01f, Duration.ZERO, null),
                apiResponseId = apiResponseId
            )
        )
    }

    fun trackSearchBarTapped(hintText: String) {
        gateway.onEvent(
            StatsBuilder.buildFor(
                event = StatsBuilder.StatEvent.SearchBarTapped,
                resourceLabel = hintText
            )
        )
    }

    fun trackSearchCleared() {
        gateway.onEvent(StatsBuilder.buildFor(event = StatsBuilder.StatEvent.SearchBarCleared))
    }

    fun trackSearchResultTap(
        sequenceId: String,
        searchQuery: String,
        groupItemCount: Int,
        itemIndex: Int,
        result: SearchResult,
    ) {
        // apiResponseId comes from the result's own tracking data and is null when the result has
        // none; itemIndex and groupItemCount place the tap within its group.
        gateway.onEvent(
            StatsBuilder.buildFor(
                event = StatsBuilder.StatEvent.ResultTapped,
                groupItemCount = groupItemCount,
                searchQuery = searchQuery,
                itemIndex = itemIndex,
                result = result,
                sequenceId = sequenceId,
                apiResponseId = result.tracking?.apiResponseId,
            )
        )
    }

    fun trackSearchResultViewability(
        sequenceId: String,
        searchQuery: String,
        groupItemCount: Int,
        itemIndex: Int,
        result: SearchResult,
        viewabilityEvent: Event,
    ) {
        // Carries the same fields as a tap plus the caller's viewability event, so served, viewed
        // and tapped results report position and response id alike.
        gateway.onEvent(
            StatsBuilder.buildFor(
                event = StatsBuilder.StatEvent.ResultServed,
                groupItemCount = groupItemCount,
                searchQuery = searchQuery,
                itemIndex = itemIndex,
                result = result,
                sequenceId = sequenceId,
                viewabilityEvent = viewabilityEvent,
                apiResponseId = result.tracking?.apiResponseId,
            )
        )
    }

    fun trackSearchStarted(sequenceId: String, searchText: String) {
        gateway.onEvent(
            StatsBuilder.buildFor(
                event = StatsBuilder.StatEvent.SearchStarted,
                searchQuery = searchText,
                sequenceId = sequenceId,
            )
        )
    }
}
