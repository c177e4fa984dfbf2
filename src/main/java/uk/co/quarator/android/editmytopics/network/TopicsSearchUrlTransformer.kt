/*
 * Fills a URL template's {api_key} and {query} placeholders with URL-encoded values, matching them
 * case-insensitively.
 */
package uk.co.quarator.android.editmytopics.network

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class TopicsSearchUrlTransformer {

    operator fun invoke(url: String, apiKey: String, query: String): String {
        // Every occurrence is replaced; for example, a query of "a b&c" is inserted as "a+b%26c".
        return url.replace("{api_key}", apiKey.urlEncoded(), true)
            .replace("{query}", query.urlEncoded(), true)
    }

    fun String.urlEncoded(): String {
        return URLEncoder.encode(this, StandardCharsets.UTF_8.name())
    }

    companion object
}
