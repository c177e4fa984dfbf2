/*
 * Declares one callback that is handed a web view URL string.
 */
package uk.co.quarator.authtoolkit.tabhost

interface WebViewRedirectCallback {
    fun onInterceptedWebViewUrl(url: String)
}
