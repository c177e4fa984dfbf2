/*
 * Ties a fragment's web view lifecycle to a persistence controller, keyed by the fragment's unique
 * id. On view creation it either rebinds a persisted chrome client to this fragment or builds a
 * new client and restores saved state into it. On pause it hands the current client to the
 * controller, and on view destruction it tells the client its parent is finishing. Each step is
 * skipped when the id lambda returns null.
 */
package uk.co.quarator.nswapps.webview.fragment

import androidx.fragment.app.Fragment
import uk.co.quarator.nswapps.webview.ChromeClient
import uk.co.quarator.nswapps.webview.ChromeClientCustomViewHandler
import uk.co.quarator.nswapps.webview.DestroyableWebViewWrapper
import uk.co.quarator.nswapps.webview.UrlChangeMonitor
import uk.co.quarator.nswapps.webview.WebViewUrlChangeListener

internal class WebViewPersistenceFragmentHelper(
    val fragment: Fragment,
    private val getFragmentUniqueId: () -> String?,
    private val setViewModelFullscreen: (Boolean) -> Unit,
    private val urlChangeListener: WebViewUrlChangeListener,
    private val persistenceController: WebViewPersistenceController
) {

    /**
     * Set only by createOrRestoreWebView, so exitFullscreen, onDestroyView and saveWebViewOnPause
     * do nothing before that call.
     */
    private var chromeClient: ChromeClient? = null

    fun createOrRestoreWebView(viewFromBinding: DestroyableWebViewWrapper) {
        getFragmentUniqueId()?.let { uniqueWebViewId ->
            val setFullscreenFlag: (Boolean) -> Unit = { isFullscreen -> setViewModelFullscreen(isFullscreen) }
            val urlChangeMonitor = UrlChangeMonitor(urlChangeListener)

            // Rebinds a restored client to this fragment with the new URL monitor and fullscreen
            // callback, since its old fragment is gone.
            val attachChromeClientOnRestore =
                { it: ChromeClient -> it.onNewParentFragmentReady(fragment, urlChangeMonitor, setFullscreenFlag) }
            val restored =
                persistenceController.restoreWebViewComponent(uniqueWebViewId, attachChromeClientOnRestore)

            if (restored != null) {
                this.chromeClient = restored.chromeClient
                // The saved component is cleared once taken so it cannot be restored twice; the
                // early return leaves viewFromBinding unchanged.
                persistenceController.clearSavedWebViewComponent()
                return
            }

            // No previous state detected, create fresh chrome client & restore the backstack state
            val customViewHandler = ChromeClientCustomViewHandler(fragment, setFullscreenFlag, true)
            val chromeClient = ChromeClient(customViewHandler)
            chromeClient.urlChangeMonitor = urlChangeMonitor
            viewFromBinding.setWebViewChromeClient(chromeClient)
            persistenceController.restoreWebViewState(uniqueWebViewId, chromeClient)
            this.chromeClient = chromeClient
        }
    }

    fun exitFullscreen() = chromeClient?.exitFullscreen()

    fun onDestroyView() {
        chromeClient?.onParentFragmentFinishing()
    }

    fun saveWebViewOnPause() {
        getFragmentUniqueId()?.let { fragmentUUID ->
            chromeClient?.let { chromeClient ->
                val isConfigurationChange = fragment.activity?.isChangingConfigurations ?: false
                persistenceController.persistWebView(fragmentUUID, chromeClient, isConfigurationChange)
            }
        }
    }
}
