package uk.co.quarator.chrysalis.core.remoteconfig.usecase

/**
 * Decides whether content fetched at [timeLastFetched] is due a refresh, and refreshes it if so.
 */
interface RefreshUseCase {
    fun checkRefresh(timeLastFetched: Long, refresh: () -> Unit)
}
