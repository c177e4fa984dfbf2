/*
 * Pairs an endpoint URI with the fetch options used to request it.
 */
package com.quarator.news.remoteconfiguration.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

data class EndpointConfig(val uri: String, val fetchOptions: FetchOptions)
