/*
 * Drives SearchViewModel with fake config, repository, stats and actions, all on
 * Dispatchers.Unconfined, so each call has finished before its state is read. The repository
 * returns pages queued by each test and logs each query as text, offset and page size. An optional
 * gate holds back one page to create overlapping searches. The tests cover paging to the last
 * page, replacing an in-flight search, opening a result, and mapping empty results, failures and
 * the kill switch to error reasons.
 */
package uk.co.quarator.search.ui

import java.time.Instant
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.search.config.ConfigRepository
import uk.co.quarator.search.config.data.ConfigRetriever
import uk.co.quarator.search.config.data.TimeProvider
import uk.co.quarator.search.config.data.models.RemoteConfigValues
import uk.co.quarator.search.data.PageSize
import uk.co.quarator.search.data.SearchRepository
import uk.co.quarator.search.interactions.SearchActions
import uk.co.quarator.search.models.QueryResult
import uk.co.quarator.search.models.QueryResultMetadata
import uk.co.quarator.search.models.ResultClickData
import uk.co.quarator.search.models.SearchResult
import uk.co.quarator.search.remote.Failure
import uk.co.quarator.search.services.SearchActionsWrapper
import uk.co.quarator.search.services.StatsGatewayWrapper
import uk.co.quarator.search.stats.StatsGateway
import uk.co.quarator.search.stats.StatsReporter
import uk.co.quarator.search.utils.paginator.PaginatorState

/** Job: a search lists its results page by page, opens a picked result, and says why it has none. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    /**
     * Each repository call is logged as "text@offset/pageSize".
     */
    private val calls = mutableListOf<String>()
    /**
     * Pages are handed out in queue order; a call with none queued makes removeFirst throw, so an
     * unexpected request fails the test.
     */
    private val pages = ArrayDeque<Result<QueryResult>>()
    private val opened = mutableListOf<ResultClickData>()
    /** When set, the next page arrives only once it completes. */
    private var gate: CompletableDeferred<Unit>? = null

    private fun result(id: String) = SearchResult(id, "Headline $id", "", null, "https://127.0.0.1/$id", null, "")
    /**
     * The first argument is the total result count and the last is the page's offset.
     */
    private fun page(total: Int, offset: Int, vararg ids: String) =
        Result.success(QueryResult(QueryResultMetadata(total, "cookie", 2, offset), ids.map(::result)))

    /**
     * alive feeds the remote config's first value; false turns on the kill switch.
     */
    private fun viewModel(alive: Boolean = true): SearchViewModel {
        val retriever = object : ConfigRetriever {
            override suspend fun retrieve(url: String): Flow<Result<RemoteConfigValues>> =
                flowOf(Result.success(RemoteConfigValues(alive, "https://127.0.0.1/search", Instant.now().toEpochMilli(), 60)))
        }
        val repository = object : SearchRepository {
            override fun getSearchResults(text: String, offset: Int, pageSize: PageSize): Flow<Result<QueryResult>> {
                calls += "$text@$offset/$pageSize"
                val page = pages.removeFirst()
                // The gate is cleared when used, so it delays only the one page taken here.
                val wait = gate.also { gate = null } ?: return flowOf(page)
                return flow { wait.await(); emit(page) }
            }
        }
        val config = ConfigRepository(retriever, "https://127.0.0.1/config", object : TimeProvider {
            override fun nowUtc(): Instant = Instant.now()
        }, CoroutineScope(Dispatchers.Unconfined))
        val stats = StatsReporter(StatsGatewayWrapper(object : StatsGateway {
            override fun onEvent(event: uk.co.quarator.search.stats.model.ViewabilityEvent) = Unit
        }))
        val actions = SearchActionsWrapper(object : SearchActions {
            override fun onClickSearchResult(resultClickData: ResultClickData) { opened += resultClickData }
        })
        // The Unconfined dispatcher runs the view model's work on the calling thread.
        return SearchViewModel(repository, stats, actions, config, Dispatchers.Unconfined)
    }

    @Test
    fun searchPagesThroughResultsAndOpensAPickedOne() {
        val vm = viewModel()
        vm.setSearchActive(true)
        // Activating search before any text shows the Warm state.
        assertEquals(SearchUiState.Warm, vm.uiState.value)
        vm.onSearchTextChange("cup")
        pages += page(3, 0, "a", "b")
        vm.onNewSearch()
        // 2 of 3 results are loaded, so the paginator stays Idle for more.
        assertEquals(SearchUiState.Results(listOf(result("a"), result("b"))), vm.uiState.value)
        assertEquals(PaginatorState.Idle, vm.paginatorState.value)

        pages += page(3, 2, "c")
        vm.onPaginationSearch()
        assertEquals(SearchUiState.Results(listOf(result("a"), result("b"), result("c"))), vm.uiState.value)
        // Offset 2 plus one result reaches the total of 3, so paging reports LastPage.
        assertEquals(PaginatorState.LastPage, vm.paginatorState.value)
        vm.onPaginationSearch()
        // The extra pagination after LastPage made no request; both requests used the Medium size.
        assertEquals(listOf("cup@0/Medium", "cup@2/Medium"), calls)

        vm.onItemSelected(result("c"))
        // Selecting a result passes its URL and id to the host's actions.
        assertEquals(listOf(ResultClickData("https://127.0.0.1/c", "c")), opened)
    }

    @Test
    fun aNewSearchReplacesOneStillLoading() {
        val vm = viewModel()
        vm.onSearchTextChange("cup")
        val slow = CompletableDeferred<Unit>()
        gate = slow
        pages += page(1, 0, "old")
        // This search's page waits on slow, so it is still loading when the next search starts.
        vm.onNewSearch()
        vm.onSearchTextChange("cups")
        pages += page(1, 0, "new")
        vm.onNewSearch()
        slow.complete(Unit)
        // Completing the old page later does not overwrite the newer search's results.
        assertEquals(SearchUiState.Results(listOf(result("new"))), vm.uiState.value)
    }

    @Test
    fun errorsOnFirstPageAndKillSwitch() {
        val vm = viewModel()
        vm.onSearchTextChange("zzz")
        // A total of 0 on the first page shows NoResults rather than an empty list.
        pages += page(0, 0)
        vm.onNewSearch()
        assertEquals(SearchUiState.Error(ErrorReason.NoResults), vm.uiState.value)
        // Each new search maps its failure type to a separate reason.
        pages += Result.failure(Failure.NoNetworkFailure())
        vm.onNewSearch()
        assertEquals(SearchUiState.Error(ErrorReason.NoNetwork), vm.uiState.value)
        pages += Result.failure(Failure.ServerFailure(statusCode = 500))
        vm.onNewSearch()
        assertEquals(SearchUiState.Error(ErrorReason.ServerFailure), vm.uiState.value)

        val killed = viewModel(alive = false)
        killed.setSearchActive(true)
        // The kill switch comes from config, so activation alone shows the error.
        assertEquals(SearchUiState.Error(ErrorReason.KillSwitchEnabled), killed.uiState.value)
    }
}
