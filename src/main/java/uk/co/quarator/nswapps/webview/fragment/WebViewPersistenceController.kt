package uk.co.quarator.nswapps.webview.fragment

import android.os.Bundle
import uk.co.quarator.nswapps.webview.ChromeClient
import uk.co.quarator.nswapps.webview.persistence.WebViewStatePersistenceService

/**
 * Saves a screen's web view when the screen pauses and gives it back when the screen returns: on a
 * configuration change the live web view is kept, otherwise only its state and scroll position.
 */
internal class WebViewPersistenceController(private val persistenceService: WebViewStatePersistenceService) {

    fun restoreWebViewComponent(
        fragmentId: String,
        attachChromeClient: (ChromeClient) -> Unit
    ): WebViewStatePersistenceService.WebViewComponent? =
        persistenceService.restoreWebView(fragmentId)?.also { attachChromeClient(it.chromeClient) }

    fun clearSavedWebViewComponent() = persistenceService.clearWebView()

    fun restoreWebViewState(fragmentId: String, chromeClient: ChromeClient) {
        val webView = chromeClient.webView ?: return
        persistenceService.getState(fragmentId)?.let { state ->
            webView.restoreState(state.bundle)
            webView.scrollY = state.scrollY
        }
    }

    fun persistWebView(fragmentId: String, chromeClient: ChromeClient, isConfigurationChange: Boolean) {
        val webView = chromeClient.webView ?: return
        val url = webView.url ?: return
        if (isConfigurationChange) {
            persistenceService.persistWebView(fragmentId, url, webView, chromeClient)
        } else {
            val bundle = Bundle().also { webView.saveState(it) }
            persistenceService.persistState(fragmentId, url, WebViewStatePersistenceService.WebViewState(bundle, webView.scrollY))
        }
    }
}
