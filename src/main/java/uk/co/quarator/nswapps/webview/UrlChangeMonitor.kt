package uk.co.quarator.nswapps.webview

/**
 * Tells its listener when the url shown changes; the same url again is not reported.
 */
class UrlChangeMonitor(private val listener: WebViewUrlChangeListener) {
    private var lastUrl: String? = null

    fun onUrlShown(url: String?) {
        if (url == null || url == lastUrl) return
        lastUrl = url
        listener.onUrlChanged(url)
    }
}
