package uk.co.quarator.nswapps.webview

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment

/**
 * The web view's chrome client: full-screen custom views through its handler, and each url the
 * page shows reported to the url change monitor.
 */
class ChromeClient(private val customViewHandler: ChromeClientCustomViewHandler) : WebChromeClient() {

    var urlChangeMonitor: UrlChangeMonitor? = null

    /**
     * The web view this client is set on (see DestroyableWebViewWrapper.setWebViewChromeClient).
     */
    var webView: NestedScrollWebView? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        customViewHandler.show(view, callback)
    }

    override fun onHideCustomView() {
        customViewHandler.hide()
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        urlChangeMonitor?.onUrlShown(view.url)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        urlChangeMonitor?.onUrlShown(view.url)
    }

    fun onNewParentFragmentReady(fragment: Fragment, monitor: UrlChangeMonitor, setFullscreen: (Boolean) -> Unit) {
        urlChangeMonitor = monitor
        customViewHandler.attachTo(fragment, setFullscreen)
    }

    fun exitFullscreen() = customViewHandler.hide()

    fun onParentFragmentFinishing() {
        customViewHandler.detach()
        urlChangeMonitor = null
    }
}
