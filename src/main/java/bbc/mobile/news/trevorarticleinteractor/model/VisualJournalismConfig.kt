/*
 * Wraps a single URL as a value-compared config, without @Keep.
 */
package bbc.mobile.news.trevorarticleinteractor.model

data class VisualJournalismConfig(
        val url: String
)
