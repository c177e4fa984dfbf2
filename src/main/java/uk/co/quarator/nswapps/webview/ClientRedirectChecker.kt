package uk.co.quarator.nswapps.webview

import android.webkit.WebResourceRequest

/**
 * Tells whether a request is a server redirect of the page being loaded.
 */
interface ClientRedirectChecker {
    fun isRedirect(request: WebResourceRequest): Boolean
}
