package uk.co.quarator.nswapps.webview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds the screen's web view so that it can be handed on (see WebViewStatePersistenceService)
 * or destroyed when the screen goes.
 */
class DestroyableWebViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val webView: NestedScrollWebView = NestedScrollWebView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setWebViewChromeClient(chromeClient: ChromeClient) {
        webView.webChromeClient = chromeClient
        chromeClient.webView = webView
    }

    fun destroy() {
        removeView(webView)
        webView.destroy()
    }
}
