/*
 * Classifies a ViewabilityEvent into at most one EventTrigger by comparing its action, sequence
 * step, interaction type and item name with the string values of the matching enums. Each private
 * predicate tests one combination, and triggeredBy tries them in a fixed order, returning the
 * first match or null.
 */
package uk.co.quarator.search.stats

import uk.co.quarator.search.stats.model.ViewabilityEvent

private fun ViewabilityEvent.isKeyboardSearch(): Boolean = event.interactionType == EventInteractionType.KeyboardSearchKey.value
private fun ViewabilityEvent.isNoResults(): Boolean =
    event.sequenceStep == EventSequenceStep.SearchEngineResultPage.value &&
        item.name == ItemName.NoResults.value

private fun ViewabilityEvent.isSearchIconTapped(): Boolean =
    event.action == EventAction.Select.value &&
        event.sequenceStep == EventSequenceStep.PreSearch.value &&
        item.name == ItemName.SearchIcon.value
private fun ViewabilityEvent.isClearIconTapped(): Boolean =
    event.action == EventAction.Select.value &&
        event.sequenceStep == EventSequenceStep.PreSearch.value &&
        item.name == ItemName.ClearIcon.value
/**
 * Matches any select on the results page, including one on the no-results item, so it only works
 * as a fallback after the narrower checks.
 */
private fun ViewabilityEvent.isResultTapped(): Boolean =
    event.action == EventAction.Select.value && event.sequenceStep == EventSequenceStep.SearchEngineResultPage.value
private fun ViewabilityEvent.isServe(): Boolean = event.action == EventAction.Serve.value
private fun ViewabilityEvent.isView(): Boolean = event.action == EventAction.View.value

// Checks are ordered: the more specific select events must match before the generic result tap.
fun ViewabilityEvent.triggeredBy(): EventTrigger? {
    return when {
        isSearchIconTapped() -> EventTrigger.SearchBarTapped
        isClearIconTapped() -> EventTrigger.SearchQueryCleared
        // A keyboard-search interaction type wins over every later check, whatever the event's
        // action or step.
        isKeyboardSearch() -> EventTrigger.SearchInitiated
        // Checks no action, so any results-page event on the no-results item lands here before the
        // tap check.
        isNoResults() -> EventTrigger.NoResults
        isResultTapped() -> EventTrigger.ResultTapped
        isServe() -> EventTrigger.Serve
        isView() -> EventTrigger.View
        else -> null
    }
}
