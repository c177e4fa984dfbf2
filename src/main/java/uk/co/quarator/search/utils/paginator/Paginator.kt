package uk.co.quarator.search.utils.paginator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Pages through one search's results: [offset] is where the next page starts (0 for the first).
 */
class Paginator {
    private val mutableState = MutableStateFlow<PaginatorState>(PaginatorState.Idle)
    val state: StateFlow<PaginatorState> = mutableState.asStateFlow()

    var offset: Int = 0
        private set

    fun isOnFirstPage(): Boolean = offset == 0

    fun clearPagination() {
        offset = 0
        mutableState.value = PaginatorState.Idle
    }

    fun updateLoadingState() {
        mutableState.value = PaginatorState.Loading
    }

    fun updateNoNetworkState() {
        mutableState.value = PaginatorState.NoNetwork
    }

    fun updateOnLastPageState() {
        mutableState.value = PaginatorState.LastPage
    }

    /**
     * After a page of [itemsInLastPage] results fetched at [offset]: the next page starts after it,
     * and a short page or reaching [totalCount] is the last page.
     */
    fun configurePaginationForNextQuery(itemsInLastPage: Int, totalCount: Int, offset: Int, itemsPerPage: Int) {
        this.offset = offset + itemsInLastPage
        mutableState.value = if (this.offset >= totalCount || itemsInLastPage < itemsPerPage) {
            PaginatorState.LastPage
        } else {
            PaginatorState.Idle
        }
    }
}
