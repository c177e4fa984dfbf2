package uk.co.quarator.chrysalis.core.feed

/**
 * Gives the address of the feed a screen reads.
 */
interface AblFeedUrlBuilder {
    fun build(screen: Screen): String
}
