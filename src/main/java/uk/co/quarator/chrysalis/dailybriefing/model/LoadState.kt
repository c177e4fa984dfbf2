package uk.co.quarator.chrysalis.dailybriefing.model

/**
 * The daily briefing's page: loading, its stories with the page's last update (epoch ms), or why
 * there are none.
 */
sealed class LoadState {
    object Loading : LoadState()
    data class Fetched(val stories: List<StoryCoverViewModel>, val lastUpdated: Long) : LoadState()
    data class Error(val message: String) : LoadState()
}
