/*
 * Maps one StatEvent, with optional context, to a ViewabilityEvent made of group, item and event
 * parts. Whether the event belongs on the results page decides the group and sequence step. The
 * kind of event decides the item name and action. A SearchResult, when passed, fills the link,
 * text, image and tracking fields.
 */
package uk.co.quarator.search.stats

import uk.co.quarator.search.models.SearchResult
import uk.co.quarator.search.stats.model.ViewabilityEvent
import uk.co.quarator.viewability.core.Event

/**
 * Builds the search screen's stat events in the vocabulary that [triggeredBy] reads back: taps on
 * the search icon and the clear icon before a search, a search started from the keyboard, and
 * results (or their absence) served, viewed or tapped on the results page.
 */
object StatsBuilder {
    /**
     * SearchStarted is the only event reported with the keyboard search key interaction type;
     * every other event reports "tap".
     */
    enum class StatEvent { NoResults, SearchBarTapped, SearchBarCleared, ResultTapped, ResultServed, SearchStarted }

    private const val GROUPING = "internal-search"
    private const val SEARCH_BOX = "se-combobox"

    fun buildFor(
        event: StatEvent,
        searchQuery: String? = null,
        sequenceId: String? = null,
        viewabilityEvent: Event? = null,
        apiResponseId: String? = null,
        resourceLabel: String? = null,
        groupItemCount: Int? = null,
        itemIndex: Int? = null,
        result: SearchResult? = null,
    ): ViewabilityEvent {
        // Results-page events use the "list"/"search-results" group with groupItemCount and the
        // search-engine-result-page step. The others use the search-box form group, with no count,
        // and the pre-search step.
        val onResultsPage = event == StatEvent.NoResults || event == StatEvent.ResultTapped || event == StatEvent.ResultServed
        val group = if (onResultsPage) {
            ViewabilityEvent.Group("list", "search-results", null, groupItemCount, searchQuery)
        } else {
            ViewabilityEvent.Group("form", SEARCH_BOX, null, null, searchQuery)
        }
        val itemName = when (event) {
            StatEvent.SearchBarTapped -> ItemName.SearchIcon.value
            StatEvent.SearchBarCleared -> ItemName.ClearIcon.value
            StatEvent.NoResults -> ItemName.NoResults.value
            StatEvent.SearchStarted -> "search-box"
            // The tracking name is preferred, then the identifier. ResultServed with a null result
            // gets an empty name.
            StatEvent.ResultTapped, StatEvent.ResultServed -> result?.tracking?.name ?: result?.identifier.orEmpty()
        }
        val tracking = result?.tracking
        // The type is "search-result" whenever a result is passed. The label prefers resourceLabel
        // over the result's secondary line.
        val item = ViewabilityEvent.Item(
            position = itemIndex,
            type = if (result != null) "search-result" else SEARCH_BOX,
            name = itemName,
            link = result?.url,
            text = result?.headline,
            label = resourceLabel ?: result?.secondaryLine,
            image = result?.image?.url,
            timestamp = tracking?.timestamp,
            resourceId = tracking?.resourceId,
            attribution = tracking?.attribution,
        )
        // NoResults and ResultServed become "view" for a View or Dwell event and "serve" for any
        // other event or none. SearchStarted carries no action.
        val action = when (event) {
            StatEvent.SearchBarTapped, StatEvent.SearchBarCleared, StatEvent.ResultTapped -> EventAction.Select.value
            StatEvent.SearchStarted -> null
            StatEvent.NoResults, StatEvent.ResultServed -> when (viewabilityEvent) {
                is Event.View, is Event.Dwell -> EventAction.View.value
                else -> EventAction.Serve.value
            }
        }
        // eventExposure is the duration in whole milliseconds, converted to Int. Both
        // eventExposure and pixelThreshold are null when viewabilityEvent is null.
        return ViewabilityEvent(
            group = group,
            item = item,
            event = ViewabilityEvent.Event(
                category = null,
                action = action,
                entityName = "item",
                interactionType = if (event == StatEvent.SearchStarted) EventInteractionType.KeyboardSearchKey.value else "tap",
                grouping = GROUPING,
                apiResponseId = apiResponseId,
                sequenceStep = if (onResultsPage) EventSequenceStep.SearchEngineResultPage.value else EventSequenceStep.PreSearch.value,
                sequenceId = sequenceId,
                eventExposure = viewabilityEvent?.duration?.inWholeMilliseconds?.toInt(),
                pixelThreshold = viewabilityEvent?.threshold,
            ),
        )
    }
}
