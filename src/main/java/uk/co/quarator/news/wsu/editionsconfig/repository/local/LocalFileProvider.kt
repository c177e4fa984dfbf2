package uk.co.quarator.news.wsu.editionsconfig.repository.local

/**
 * Gives the editions config to fall back on when neither the network nor the cache has one.
 */
interface LocalFileProvider {
    fun readConfig(): String?
}
