package uk.co.quarator.chrysalis.webbrowser.webview

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebResourceRequestCompat
import androidx.webkit.WebViewFeature
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.LinkSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.ResolveLinkParams
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.InAppWebPresentation
import uk.co.quarator.nswapps.webview.RedirectDetector

class LinkResolvingWebViewClient : WebViewClient() {
    var resolverInterface: ResolverInterface? = null
    private var resolveJob: Job? = null
    var loadStarted: () -> Unit = { }
    var loadComplete: () -> Unit = { }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        view.originalUrl.let {
            // If we're attempting to reload the original content return immediately
            if (url == it) return false

            // Return immediately for redirect requests
            if (isRedirectRequest(request)) return false
            // A protocol or domain change away from the original URL is also left for the WebView
            // to follow itself.
            if (RedirectDetector.isProtocolOrDomainRedirect(it, url)) return false
        }

        // If what we're loading is a bridge URL ignore it
        if (isBridgeUrl(url)) return true

        // Ignore this if the previous request is still in progress
        if (resolveJob?.isActive == true) {
            // The tapped URL is consumed and discarded, not queued, so only the first of several
            // quick taps gets resolved.
            return true
        }

        resolveUrl(view, url)

        // Return true so the webview will stop following the redirect
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loadStarted.invoke()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadComplete.invoke()
    }

    private fun resolveUrl(view: WebView, url: String) {
        resolverInterface?.onResolverLookupBegun()
        // If the view has no lifecycle owner, nothing is launched and resolveJob becomes null,
        // even though onResolverLookupBegun has already fired.
        val viewScope = view.findViewTreeLifecycleOwner()?.lifecycleScope

        resolveJob = viewScope?.launch {
            try {
                // The lookup runs off the main thread. The callbacks below run back on the
                // lifecycle scope's main dispatcher.
                val link = withContext(Dispatchers.IO) {
                    val result = resolverInterface?.performResolution(
                        ResolveLinkParams(
                            url = url,
                            source = LinkSource.WebView
                        )
                    )
                    result
                }

                // A null result, from a missing resolver or a null resolution, triggers no
                // navigation callback.
                link?.let {
                    if (it.presentation is InAppWebPresentation) {
                        resolverInterface?.onResolverDirectsToWebViewNavigation(it.url)
                    } else {
                        resolverInterface?.onResolverDirectsToAppNavigation(it)
                    }
                }
            } catch (e: Throwable) {
                // Cancellation, for example when the lifecycle is destroyed, must propagate. Any
                // other failure falls back to loading the tapped URL in the web view.
                if (e is CancellationException) throw e
                resolverInterface?.onResolverDirectsToWebViewNavigation(url)
            }
        }
    }

    private fun isRedirectRequest(request: WebResourceRequest): Boolean {
        // On WebView versions without this feature, no request is treated as a redirect, so only
        // the domain check above catches them.
        return if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_REQUEST_IS_REDIRECT)) {
            WebResourceRequestCompat.isRedirect(request)
        } else {
            false
        }
    }

    private fun isBridgeUrl(url: String?): Boolean {
        return url?.startsWith("bridge://") == true
    }

    companion object
}
