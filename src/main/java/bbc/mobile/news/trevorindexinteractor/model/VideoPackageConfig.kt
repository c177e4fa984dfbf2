/*
 * Describes where to fetch a video package (URL, FetchOptions and id), with equals, hashCode and
 * toString that use all three fields, as a data class would.
 */
package bbc.mobile.news.trevorindexinteractor.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

class VideoPackageConfig(
        val url: String,
        val fetchOptions: FetchOptions,
        val id: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoPackageConfig) return false

        if (url != other.url) return false
        if (fetchOptions != other.fetchOptions) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Folds each hash in field order, giving (31·url + fetchOptions)·31 + id, so configs that
     * equals calls equal share a hash.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + fetchOptions.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoPackageConfig(url=$url, fetchOptions=$fetchOptions, id=$id)"
    }
}
