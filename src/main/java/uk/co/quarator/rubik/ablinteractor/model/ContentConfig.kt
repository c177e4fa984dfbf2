/*
 * Bundles a content URL with the fetch options used to request it.
 */
package uk.co.quarator.rubik.ablinteractor.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

data class ContentConfig(val url: String,
                         val fetchOptions: FetchOptions)
