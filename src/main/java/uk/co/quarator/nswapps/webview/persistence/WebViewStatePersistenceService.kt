/*
 * Keeps in-memory web view snapshots (bundle, URL, scroll position) keyed by fragment id, plus one
 * slot for a whole detached web view with its chrome client. persistWebView pauses the view and
 * detaches it so it can be reattached later, and restoreWebView returns it only to the fragment id
 * that stored it. Snapshots can be removed by id or pruned against a list of history URLs.
 */
package uk.co.quarator.nswapps.webview.persistence

import android.os.Bundle
import android.view.ViewGroup
import uk.co.quarator.nswapps.webview.ChromeClient
import uk.co.quarator.nswapps.webview.NestedScrollWebView
import uk.co.quarator.nswapps.webview.WebViewWithScrollListener

class WebViewStatePersistenceService {

    private val states = mutableMapOf<String, PersistedWebViewState>()
    /**
     * A single slot, so a second persistWebView replaces the first; restoreWebView does not empty
     * it, and clearWebView must do that.
     */
    private var persistedWebView: PersistedWebViewComponent? = null

    fun clearAllWebViewStates() {
        states.clear()
    }

    fun clearWebView() {
        persistedWebView = null
    }

    /**
     * Returns a new WebViewState, so changing its scrollY leaves the stored entry alone; the
     * bundle object is shared.
     */
    fun getState(fragmentUUID: String): WebViewState? =
        states[fragmentUUID]?.let { persistedState ->
            WebViewState(
                persistedState.bundle,
                persistedState.scrollY
            )
        }

    /**
     * False whenever no web view is stored.
     */
    fun isPersisted(webView: WebViewWithScrollListener): Boolean =
        (persistedWebView?.webView == webView)

    fun persistState(fragmentUUID: String, url: String, state: WebViewState) {
        states[fragmentUUID] =
            PersistedWebViewState(state.bundle, url, state.scrollY)
    }

    fun persistWebView(
        fragmentId: String,
        url: String,
        webView: NestedScrollWebView,
        chromeClient: ChromeClient
    ) {
        webView.onPause()
        (webView.parent as? ViewGroup)?.removeView(webView)
        persistedWebView = PersistedWebViewComponent(webView, chromeClient, fragmentId, url)
    }

    fun removeState(fragmentUUID: String) {
        states.remove(fragmentUUID)
    }

    fun removeStatesNotInHistory(urls: List<String>) {
        // With urls [a, b], states saved at URL c are dropped while those at a or b stay; an empty
        // list removes every state.
        states.entries.removeAll { it.value.url !in urls }
    }

    fun restoreWebView(fragmentId: String): WebViewComponent? =
        persistedWebView.takeIf { it?.fragmentId == fragmentId }?.let { webViewComponent ->
            WebViewComponent(
                webViewComponent.webView,
                webViewComponent.chromeClient
            )
        }

    data class WebViewState(
        val bundle: Bundle,
        var scrollY: Int
    )

    data class WebViewComponent(
        val webView: NestedScrollWebView,
        val chromeClient: ChromeClient
    )

    private data class PersistedWebViewState(
        val bundle: Bundle,
        val url: String,
        val scrollY: Int
    )

    private data class PersistedWebViewComponent(
        val webView: NestedScrollWebView,
        val chromeClient: ChromeClient,
        val fragmentId: String,
        val url: String
    )
}
