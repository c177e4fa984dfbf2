/*
 * Wires the parsing pipeline: a DOM-backed node source that keeps only the listed element names,
 * and article data sources built from a fixed set of delegates.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.parser.delegate.ImageParserDelegate
import bbc.mobile.news.trevorarticleinteractor.parser.delegate.IncludeParserDelegate
import bbc.mobile.news.trevorarticleinteractor.parser.delegate.MarkupParserDelegate
import bbc.mobile.news.trevorarticleinteractor.parser.delegate.MediaParserDelegate
import bbc.mobile.news.trevorarticleinteractor.parser.delegate.QuoteBoxParserDelegate

object ParserFactory {

    /**
     * Top-level body children whose name is not listed here are dropped before any delegate sees
     * them.
     */
    private val supportedNodeNames = listOf(
        "paragraph",
        "crosshead",
        "list",
        "listItem",
        "bold",
        "italic",
        "link",
        "caption",
        "question",
        "answer",
        "video",
        "audio",
        "image",
        "include",
        "quoteBox",
        "heading",
        "subheading"
    )

    fun nodeSource(): SuppliesNodeSources =
        CandyNodeSource(
            CandyDomParser(),
            { supportedNodeNames.contains(it.nodeName) }
        )

    /**
     * The delegates must accept disjoint sources, because ArticleDataSource throws when two accept
     * the same one, so their order here does not pick a winner.
     */
    fun createArticleDataSource(config: ArticleConfig, shareUrl: String): SuppliesArticleData =
        ArticleDataSource(
            delegates = listOf(
                ImageParserDelegate(config),
                IncludeParserDelegate(config, shareUrl),
                MarkupParserDelegate(),
                QuoteBoxParserDelegate(),
                MediaParserDelegate(config, shareUrl)
            )
        )

    /**
     * Uses only the image delegate, so any source it does not accept is dropped from the result.
     */
    fun createImageArticleDataSource(policyConfig: ArticleConfig): SuppliesArticleData =
        ArticleDataSource(
            delegates = listOf(
                ImageParserDelegate(policyConfig)
            )
        )
}
