/*
 * Watches WebView navigations and hands any URL that starts with the configured prefix (case
 * ignored) to the optional callback, but always returns false, so the WebView still loads every
 * URL itself.
 */
package uk.co.quarator.authtoolkit.tabhost

import android.webkit.WebView
import android.webkit.WebViewClient

class InterceptingWebViewClient(val urlToIntercept: String) : WebViewClient() {

    var callback: WebViewRedirectCallback? = null

    @Suppress("OverridingDeprecatedMember")
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url?.startsWith(urlToIntercept, true) == true) {
            callback?.let {
                it.onInterceptedWebViewUrl(url)
            }
        }

        return false
    }

}
