/*
 * Pairs a layout URL with its FetchOptions, with hand-written equality, hashing and text form that
 * all use both fields.
 */
package bbc.mobile.news.trevorindexinteractor.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

class LayoutConfig(
        val url: String,
        val fetchOptions: FetchOptions
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutConfig) return false

        if (url != other.url) return false
        if (fetchOptions != other.fetchOptions) return false

        return true
    }

    /**
     * Folds the fetchOptions hash into the url hash with multiplier 31, so configs that equals
     * calls equal also share a hash.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + fetchOptions.hashCode()
        return result
    }

    override fun toString(): String {
        return "LayoutConfig(url=$url, fetchOptions=$fetchOptions)"
    }
}
