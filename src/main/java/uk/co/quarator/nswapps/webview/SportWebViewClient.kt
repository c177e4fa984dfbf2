/*
 * Relays a WebView's page lifecycle, load failures and renderer crashes to a weakly held Listener,
 * and lets the Bridge claim navigations before the listener hears of them. URLs that the redirect
 * checker flags in shouldOverrideUrlLoading are remembered, so later onLoadStarted calls for the
 * same URL, from handleUrl or onPageStarted, carry isHttpRedirect = true. The bridge handshake
 * runs after each finished page. After destroy() clears the reference, listener callbacks stop.
 */
package uk.co.quarator.nswapps.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.net.http.SslError
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.webkit.WebResourceRequestCompat
import androidx.webkit.WebViewFeature

import java.lang.ref.WeakReference

import uk.co.quarator.nswapps.corearch.WeakRefUtil.unwrap
import uk.co.quarator.nswapps.webview.bridge.Bridge

class SportWebViewClient @JvmOverloads constructor(
        listener: Listener?,
        private val bridge: Bridge,
        private val redirectChecker: ClientRedirectChecker = DEFAULT_REDIRECT_CHECKER,
        private val shouldIgnoreSslErrors: Boolean = false
): WebViewClient() {
    /**
     * Held weakly so this client does not keep the listener alive; each callback goes through
     * unwrap and is skipped when it yields null.
     */
    private val listenerRef = WeakReference(listener)
    /**
     * Nothing in this class removes entries, so a URL once flagged stays flagged for later loads
     * of it.
     */
    private val redirectedUrls: MutableSet<String> = mutableSetOf()

    interface Listener {
        fun onLoadStarted(url: String?, isHttpRedirect: Boolean = false)
        fun onLoadComplete(url: String?)
        fun onLoadError(errorCode: Int, description: String, failingUrl: String)
        fun onPrimaryPageLoadFailure(url: String, errorCode: Int)
        fun onPageResourceLoadFailure(url: String, errorCode: Int)
        fun onRendererFailure(url: String?, isCrash: Boolean): Boolean
    }

    /**
     * In this overload, any error blanks the page before the listener is told.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        view.loadUrl("about:blank")
        reportLoadError(errorCode, description, failingUrl)
    }

    /**
     * Only errors for the view's originalUrl blank the page and reach the listener; subresource
     * failures are dropped.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        val url = request.url.toString()
        if (url == view.originalUrl) {
            view.loadUrl("about:blank")
            reportLoadError(error.errorCode, error.description.toString(), url)
        }
    }

    /**
     * Compares with view.url, not originalUrl: a 404 on the shown page goes to
     * onPrimaryPageLoadFailure, any other request's 404 to onPageResourceLoadFailure; a null
     * request reports nothing.
     */
    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest?, errorResponse: WebResourceResponse) {
        val listener = listenerRef.unwrap()
        request?.url?.toString()?.let { url ->
            when {
                view.url == url -> {
                    listener?.onPrimaryPageLoadFailure(url, errorResponse.statusCode)
                }
                else -> listener?.onPageResourceLoadFailure(url, errorResponse.statusCode)
            }
        }
    }

    private fun reportLoadError(errorCode: Int, description: String, failingUrl: String) {
        listenerRef.unwrap()?.onLoadError(errorCode, description, failingUrl)
    }

    override fun onPageFinished(view: WebView, url: String) {
        listenerRef.unwrap()?.onLoadComplete(url)
        bridge.handshake()
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        listenerRef.unwrap()?.onLoadStarted(url, isHttpRedirect = isRedirectedUrl(url))
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        if (shouldIgnoreSslErrors) {
            handler?.proceed()
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * didCrash is read only on API 26 and up, otherwise isCrash is false; with no listener the
     * result is false.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        val isCrash = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            detail?.didCrash() == true

        return listenerRef.unwrap()?.onRendererFailure(view?.url, isCrash) ?: false
    }

    /**
     * Recording before handleUrl lets the same call see it: a flagged request to X leaves X in the
     * set and reports onLoadStarted(X, true).
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (redirectChecker.isRedirect(request)) redirectedUrls += url

        return handleUrl(url)
    }

    /**
     * This overload never records redirects itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handleUrl(url)

    private fun isRedirectedUrl(url: String?) = redirectedUrls.contains(url)

    /**
     * Both paths return true, so the WebView never loads the URL itself.
     */
    private fun handleUrl(url: String): Boolean {
        if (bridge.didHandleUrl(url)) return true

        listenerRef.unwrap()?.onLoadStarted(url, isHttpRedirect = isRedirectedUrl(url))
        return true
    }

    fun destroy() { listenerRef.clear() }

    companion object {
        /**
         * Gives false wherever the WebView lacks the redirect feature, so no URL is then recorded.
         */
        val DEFAULT_REDIRECT_CHECKER = object : ClientRedirectChecker {
            override fun isRedirect(request: WebResourceRequest) =
                    WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_REQUEST_IS_REDIRECT) &&
                    WebResourceRequestCompat.isRedirect(request)
        }

    }
}
