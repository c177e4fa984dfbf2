/*
 * Drives the search screen by exposing UI state, search text and a viewability key as read-only
 * StateFlows that only this class writes. User events move the state between Cold, Warm, Loading,
 * Results and Error. Each fetch launches a repository collection and cancels the previous one.
 * Successful pages are appended to an accumulated list, and the shared Paginator is updated, while
 * failures and empty pages become either a full error or a paginator state, depending on whether
 * the first page was being loaded. A kill-switch flag from ConfigRepository is checked before
 * actions and on every emission. A collector started in init switches the screen to an error when
 * that flag turns on outside the Cold state. A sequence id, renewed when the text goes from empty
 * to non-empty, tags every stats event of one search session.
 */
package uk.co.quarator.search.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.util.UUID
import org.koin.core.component.KoinComponent
import uk.co.quarator.search.config.ConfigRepository
import uk.co.quarator.search.data.PageSize
import uk.co.quarator.search.data.SearchRepository
import uk.co.quarator.search.models.QueryResult
import uk.co.quarator.search.models.ResultClickData
import uk.co.quarator.search.models.SearchResult
import uk.co.quarator.search.remote.Failure
import uk.co.quarator.search.services.SearchActionsWrapper
import uk.co.quarator.search.stats.StatsReporter
import uk.co.quarator.search.utils.paginator.Paginator
import uk.co.quarator.search.utils.paginator.canPaginate
import uk.co.quarator.viewability.core.Event

@Suppress("TooManyFunctions")
class SearchViewModel(
    private val searchRepository: SearchRepository,
    private val statsReporter: StatsReporter,
    private val searchActionsWrapper: SearchActionsWrapper,
    private val configRepository: ConfigRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel(), KoinComponent {
    private val mutableUiState = MutableStateFlow<SearchUiState>(SearchUiState.Cold)
    val uiState = mutableUiState.asStateFlow()

    private val mutableSearchText = MutableStateFlow("")
    val searchText = mutableSearchText.asStateFlow()

    /**
     * Starts as a random UUID separate from sequenceIdValue, and is set equal to it each time
     * renewSequenceId issues a new id.
     */
    private val mutableViewabilityKey = MutableStateFlow(UUID.randomUUID().toString())
    val viewabilityKey = mutableViewabilityKey.asStateFlow()

    /**
     * Passed to every stats call, so events from one search session share it.
     */
    private var sequenceIdValue = UUID.randomUUID().toString()

    /**
     * Holds all pages loaded so far for the current query, and is reset only when a first-page
     * response arrives.
     */
    private val mutableResults = MutableStateFlow(emptyList<SearchResult>())

    private val paginator = Paginator()
    val paginatorState = paginator.state

    /**
     * Read only when a fetch coroutine starts, so a change has no effect on a collection that is
     * already running.
     */
    private var pageSize: PageSize = PageSize.Medium

    /**
     * At most one repository collection runs, because fetchResults cancels this job before
     * launching a new one.
     */
    private var fetchJob: Job? = null

    /**
     * A compact screen uses Medium and any other uses Large; Medium applies until this is called.
     */
    fun setPaginationPageSize(isCompactScreen: Boolean) {
        pageSize = if (isCompactScreen) PageSize.Medium else PageSize.Large
    }

    init {
        // Reacts only to changes of the kill switch state
        viewModelScope.launch(dispatcher) {
            // Repeated identical values are dropped. A true value while Cold does nothing. Later
            // switching back to false does not restore the previous state.
            configRepository.isKilledFlow().distinctUntilChanged().collect { killed ->
                if (killed && (uiState.value != SearchUiState.Cold)) {
                    setErrorState(ErrorReason.KillSwitchEnabled)
                    paginator.clearPagination()
                    updateSearchText("")
                }
            }
        }
    }

    @VisibleForTesting
    fun sequenceId(): String = sequenceIdValue

    /**
     * The hint is only forwarded to stats. A killed config overrides both branches with an error
     * state.
     */
    fun setSearchActive(
        searching: Boolean,
        hint: String = "",
    ) {
        configRepository.refreshIfCacheExpired()
        // check for kill switch
        if (configRepository.isKilled) {
            setErrorState(ErrorReason.KillSwitchEnabled)
            return
        }

        if (searching) {
            statsReporter.trackSearchBarTapped(hint)
            mutableUiState.value = SearchUiState.Warm
        } else {
            mutableUiState.value = SearchUiState.Cold
        }
    }

    private fun setErrorState(reason: ErrorReason) {
        mutableUiState.value = SearchUiState.Error(reason)
    }

    /**
     * Clearing pagination first makes the paginator report the first page, so the response
     * replaces old results instead of appending. Loading stays visible until the first emission is
     * handled.
     */
    fun onNewSearch() {
        // kill switch
        if (configRepository.isKilled) {
            setErrorState(ErrorReason.KillSwitchEnabled)
            return
        }
        configRepository.refreshIfCacheExpired()

        statsReporter.trackSearchStarted(sequenceIdValue, searchText.value)
        paginator.clearPagination()
        mutableUiState.value = SearchUiState.Loading
        fetchResults()
    }

    fun onPaginationSearch() {
        // kill switch
        if (configRepository.isKilled) {
            setErrorState(ErrorReason.KillSwitchEnabled)
            return
        }
        // kill switch check will happen again in the fetch
        if (!paginatorState.value.canPaginate()) return

        configRepository.refreshIfCacheExpired()
        paginator.updateLoadingState()
        fetchResults()
    }

    fun onClearTapped() {
        onSearchTextChange("")
    }

    /**
     * This returns straight to Cold and clears the text without reporting a search-cleared stat.
     * The sequence id is kept, because the new text is empty.
     */
    fun onBackPressed() {
        configRepository.refreshIfCacheExpired()

        mutableUiState.value = SearchUiState.Cold
        updateSearchText("")
    }

    fun onSearchTextChange(text: String) {
        // Only a change from non-empty to empty counts as a clear; for example, "" to "" is not
        // tracked.
        if (searchText.value.isNotEmpty() && text.isEmpty()) {
            statsReporter.trackSearchCleared()
            // kill switch check on text clear
            configRepository.refreshIfCacheExpired()
        }
        updateSearchText(text)
    }

    fun onItemSelected(item: SearchResult) {
        // kill switch check on interaction
        configRepository.refreshIfCacheExpired()
        // itemIndex is the position of the first element equal to item, or -1 if the item is not
        // in the current list.
        statsReporter.trackSearchResultTap(
            sequenceId = sequenceIdValue,
            searchQuery = searchText.value,
            groupItemCount = mutableResults.value.size,
            itemIndex = mutableResults.value.indexOf(item),
            result = item,
        )

        searchActionsWrapper.get().onClickSearchResult(
            ResultClickData(
                url = item.url,
                identifier = item.identifier,
            ),
        )
    }

    fun onViewabilityEvent(
        item: SearchResult,
        event: Event,
    ) {
        statsReporter
            .trackSearchResultViewability(
                sequenceId = sequenceIdValue,
                searchQuery = searchText.value,
                groupItemCount = mutableResults.value.size,
                itemIndex = mutableResults.value.indexOf(item),
                result = item,
                viewabilityEvent = event,
            )
    }

    /**
     * Expects every error from the repository to be a Failure, since the cast throws otherwise. A
     * first-page failure replaces the screen with an error, while a later-page failure leaves
     * existing results shown and only updates the paginator.
     */
    private fun handleFailure(exception: Throwable) {
        when (exception as Failure) {
            is Failure.NoNetworkFailure ->
                if (paginator.isOnFirstPage()) {
                    setErrorState(ErrorReason.NoNetwork)
                } else {
                    // special case of no pages
                    paginator.updateNoNetworkState()
                }

            is Failure.ServerFailure ->
                if (paginator.isOnFirstPage()) {
                    setErrorState(ErrorReason.ServerFailure)
                } else {
                    // special case of no pages
                    paginator.updateOnLastPageState()
                }
        }
    }

    /**
     * For example, a first page of 20 items gives a 20-item list, and a second page of 20 gives
     * Results with all 40.
     */
    private fun handleSearchResults(results: QueryResult) {
        if (results.results.isEmpty()) {
            handleEmptyResult(results)
            return
        }

        // Only reset list on first page, it might contain stale data from the previous
        // search.
        if (paginator.isOnFirstPage()) mutableResults.value = emptyList()
        mutableResults.value += results.results
        mutableUiState.value = SearchUiState.Results(mutableResults.value)

        // The response metadata tells the paginator the next offset and whether the last page has
        // been reached.
        paginator.configurePaginationForNextQuery(
            itemsInLastPage = results.results.size,
            totalCount = results.metadata.totalResults,
            offset = results.metadata.offset,
            itemsPerPage = results.metadata.pageSize,
        )
    }

    /**
     * An empty first page means the query has no matches and is reported to stats. An empty later
     * page just ends pagination.
     */
    private fun handleEmptyResult(results: QueryResult) {
        if (paginator.isOnFirstPage()) {
            statsReporter.trackNoResults(sequenceIdValue, searchText.value, results.metadata.userCookieId)
            setErrorState(ErrorReason.NoResults)
        } else {
            // no more results on a later page, mark the last page as reached
            paginator.updateOnLastPageState()
        }
    }

    private fun fetchResults() {
        // search subscription:
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(dispatcher) {
            // Text, offset and page size are read when the coroutine starts. Each call launches
            // its own collection, and any earlier one is cancelled first.
            searchRepository
                .getSearchResults(
                    searchText.value,
                    paginator.offset,
                    pageSize,
                ).collect { result ->
                    // Stop before updating the state if the kill switch is enabled
                    if (configRepository.isKilled) return@collect

                    // A Result holds either a failure or a value, so exactly one of these branches
                    // acts per emission.
                    result.exceptionOrNull()?.let { handleFailure(it) }

                    if (result.isSuccess) {
                        val results = result.getOrThrow()
                        handleSearchResults(results)
                    }
                }
        }
    }

    private fun updateSearchText(text: String) {
        // The id is renewed before the text is assigned, so the comparison sees the old text.
        renewSequenceId(text)
        mutableSearchText.value = text
    }

    private fun isSearchStarting(
        oldString: String,
        newString: String,
    ) = oldString.isEmpty() && newString.isNotEmpty()

    private fun isNewSearchSession(newString: String) = newString.isNotEmpty() && sequenceIdValue.isEmpty()

    private fun renewSequenceId(newString: String) {
        // For example, "" to "c" renews the id, "c" to "ca" keeps it, "ca" to "" keeps it, and ""
        // to "d" renews it again.
        if (isSearchStarting(searchText.value, newString) || isNewSearchSession(newString)) {
            sequenceIdValue = UUID.randomUUID().toString()
            mutableViewabilityKey.value = sequenceIdValue
        }
    }
}
