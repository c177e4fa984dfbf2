/*
 * Wraps a uri string as a media selector base url.
 */
package com.quarator.news.remoteconfiguration.endpoint

import io.reactivex.functions.Function
import uk.co.quarator.smpan.MediaSelectorBaseUrl

internal object InsecureUriToBaseUrl : Function<String, MediaSelectorBaseUrl> {
    override fun apply(it: String) = MediaSelectorBaseUrl(it)
}
