package uk.co.quarator.nswapps.corearch.stats.searchaudit

/**
 * The search audit's conversion step: a screen reports the content it opened (by its resource id)
 * so the audit can tie the destination to the search that led there.
 */
fun interface SearchAuditDestinationTracking {
    fun trackDestination(resourceId: String)
}
