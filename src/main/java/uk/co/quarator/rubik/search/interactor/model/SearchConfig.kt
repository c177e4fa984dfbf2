/*
 * Bundles a request URL, FetchOptions and a tablet flag into one search configuration value.
 */
package uk.co.quarator.rubik.search.interactor.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

data class SearchConfig(val url: String, val fetchOptions: FetchOptions, val isTablet : Boolean)
