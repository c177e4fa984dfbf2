/*
 * Contract for turning a raw body string into node sources.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

interface SuppliesNodeSources {
    fun parseNodeSources(
        body: String
    ): List<NodeSource>
}
