/*
 * Builds an image block from an include node by resolving the node's path href against the
 * configured base URL, then reading query parameters from the result. The URL-decoded app-image
 * parameter becomes the image URL, and without it parseArticle returns null. When app-clickable is
 * true, the image also gets a web link. The link's id is the content URL with its query and
 * fragment removed and .app.html# appended, and it is paired with the share URL given at
 * construction. Each helper rebuilds the content URL from the node instead of sharing one.
 */
package bbc.mobile.news.trevorarticleinteractor.parser.delegate

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.Relation
import bbc.mobile.news.trevorarticleinteractor.parser.NodeSource
import bbc.mobile.news.trevorarticleinteractor.parser.ParserDelegate
import bbc.mobile.news.trevorarticleinteractor.parser.attributeWithName
import bbc.mobile.news.trevorarticleinteractor.parser.childWithName

import java.net.MalformedURLException
import java.net.URI
import java.net.URL
import java.net.URLDecoder

import org.w3c.dom.Node

import uk.co.quarator.rubik.articleinteractor.model.ArticleData
import uk.co.quarator.rubik.articleinteractor.model.ImageSource
import uk.co.quarator.rubik.articleinteractor.model.Link

class IncludeParserDelegate(private val config: ArticleConfig,
                            private val shareUrl: String) : ParserDelegate {

    override fun accepts(source: NodeSource): Boolean =
            source.matchesNodeName("include")

    override fun parseArticle(source: NodeSource, relations: List<Relation>, cpsId: String): ArticleData? =
            source.getNode()?.let { include -> extractImageUrl(include) }?.let { imageUrl ->
                ArticleData.Image(
                        source = ImageSource(url = imageUrl),
                        link = source.getNode()?.run { createShareLink(this) }
                )
            }

    private fun extractImageUrl(include: Node): String? =
            buildContentUrl(include)?.run {
                getQueryParam(this, "app-image")?.run {
                    // The parameter holds an encoded URL, and decoding restores escapes such as
                    // %2F to /.
                    URLDecoder.decode(this, "UTF-8")
                }
            }

    private fun isClickable(include: Node): Boolean =
            buildContentUrl(include)?.run {
                getQueryParam(this, "app-clickable")?.run {
                    // toBoolean accepts only "true", ignoring case, so any other value or a
                    // missing parameter gives false.
                    this.toBoolean()
                }
            } ?: false

    private fun buildContentUrl(include: Node): URL? =
            try {
                // The href is appended directly to the base URL string, and only a malformed
                // result is caught and mapped to null.
                URL(config.visualJournalism.url + include.childWithName("path")?.attributeWithName("href"))
            } catch (e: MalformedURLException) {
                null
            }

    private fun createShareLink(include: Node): Link? =
            buildAppUrlPrefix(include)?.run {
                if (isClickable(include)) Link(id = this,
                        destination = Link.Destination.WEB,
                        shareUrl = shareUrl) else null
            }

    private fun buildAppUrlPrefix(include: Node): String? =
            buildContentUrl(include)?.run {
                toURI()?.run {
                    // Rebuilding with a null query and fragment drops them; for example,
                    // base/page?app-image=x becomes base/page.app.html#.
                    URI(scheme, authority, path, null, null).toString() + ".app.html#"
                }
            }

    /**
     * Parses the query into a map: a pair without = is skipped, a value containing = is cut at the
     * second =, a repeated key keeps its last value, and no query at all gives null.
     */
    private fun getQueryParam(url: URL, key: String): String? =
            HashMap<String, String>().apply {
                url.query?.split("&")?.forEach {
                    val splitValue = it.split("=")
                    if (splitValue.size > 1) put(splitValue[0], splitValue[1])
                }
            }[key]
}
