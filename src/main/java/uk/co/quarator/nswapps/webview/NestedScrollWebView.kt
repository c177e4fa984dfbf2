package uk.co.quarator.nswapps.webview

import android.content.Context
import android.util.AttributeSet

/**
 * The web view of the web screens; it takes part in nested scrolling so that a surrounding
 * app bar or refresh layout follows its scrolling.
 */
class NestedScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebViewWithScrollListener(context, attrs) {
    init {
        isNestedScrollingEnabled = true
    }
}
