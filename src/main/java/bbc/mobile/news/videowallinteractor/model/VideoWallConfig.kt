/*
 * Pairs a request URL with the fetch options passed to the repository.
 */
package bbc.mobile.news.videowallinteractor.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

data class VideoWallConfig(
    val url: String,
    val options: FetchOptions
)
