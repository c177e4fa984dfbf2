/*
 * Pairs the content URL string with the FetchOptions that go with it. Neither field may be null.
 */
package bbc.mobile.news.trevorarticleinteractor.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

data class ContentConfig(
        val url:String,
        val fetchOptions: FetchOptions
)
