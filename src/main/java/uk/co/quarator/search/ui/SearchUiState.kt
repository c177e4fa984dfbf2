/*
 * Defines the screen's possible states: idle (Cold), focused (Warm), loading, a result list, or an
 * error with a reason.
 */
package uk.co.quarator.search.ui

import uk.co.quarator.search.models.SearchResult

sealed class SearchUiState {
    data object Cold : SearchUiState()

    data object Warm : SearchUiState()

    data object Loading : SearchUiState()

    data class Results(
        val results: List<SearchResult>,
    ) : SearchUiState()

    data class Error(
        val reason: ErrorReason,
    ) : SearchUiState()
}
