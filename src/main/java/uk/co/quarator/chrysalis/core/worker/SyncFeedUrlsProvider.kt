package uk.co.quarator.chrysalis.core.worker

/**
 * Gives the feed URLs the offline sync fetches; asked again on every sync.
 */
fun interface SyncFeedUrlsProvider {
    fun getUrls(): List<String>
}
