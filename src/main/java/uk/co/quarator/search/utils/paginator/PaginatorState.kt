package uk.co.quarator.search.utils.paginator

/**
 * Where the result list's paging stands: ready for the next page, loading it, stopped by a lost
 * connection (the next page may be asked again), or at the last page.
 */
sealed class PaginatorState {
    data object Idle : PaginatorState()
    data object Loading : PaginatorState()
    data object NoNetwork : PaginatorState()
    data object LastPage : PaginatorState()
}

/**
 * A next page may be asked for while idle, or again after a lost connection.
 */
fun PaginatorState.canPaginate(): Boolean = this == PaginatorState.Idle || this == PaginatorState.NoNetwork
