/*
 * Wraps a uri string as a secure media selector base url.
 */
package com.quarator.news.remoteconfiguration.endpoint

import io.reactivex.functions.Function
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl

internal object SecureUriToBaseUrl : Function<String, SecureMediaSelectorBaseUrl> {
    override fun apply(it: String) = SecureMediaSelectorBaseUrl(it)
}
