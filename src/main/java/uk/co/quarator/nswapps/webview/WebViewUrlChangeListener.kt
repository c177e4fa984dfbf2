/*
 * Receives each url that a UrlChangeMonitor reports, never null and never the same url twice in a
 * row.
 */
package uk.co.quarator.nswapps.webview

interface WebViewUrlChangeListener {
    fun onUrlChanged(url: String)
}
