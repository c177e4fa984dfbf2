/*
 * Pairs an image URL and its FetchOptions with an optional, nullable list of supported widths.
 */
package bbc.mobile.news.trevorindexinteractor.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

data class ImageConfig(
    val url: String,
    val fetchOptions: FetchOptions,
    val supportedImageWidths: ArrayList<Int>?
)
