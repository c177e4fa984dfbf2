/*
 * A WebView that passes each change of its scroll position to an optional listener.
 */
package uk.co.quarator.nswapps.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that tells a listener when its content scrolls.
 */
open class WebViewWithScrollListener @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    var scrollListener: ((scrollX: Int, scrollY: Int) -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The listener is called after the WebView's own handling and gets only the new offsets,
        // not the old ones.
        scrollListener?.invoke(l, t)
    }
}
