/*
 * Intercepts WebView navigations and resolves each non-redirect URL through a link-resolution use
 * case. The result becomes an action for the host: open the URL externally or navigate to a native
 * screen. bind must be called first to supply the binding, the coroutine scope that emits actions,
 * and whether the host is the web browser activity. Actions pass through a shared flow debounced
 * by 500 ms. Page start and finish toggle the refresh indicator, and each finished page is
 * reported to the rating prompt service.
 */
package uk.co.quarator.chrysalis.webbrowser

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.navigation.NavDirections
import androidx.webkit.WebResourceRequestCompat
import androidx.webkit.WebViewFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.navigation.WebViewNavigator
import uk.co.quarator.chrysalis.core.network.SchedulerProvider
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.LinkSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.ResolveLinkParams
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase
import uk.co.quarator.chrysalis.webbrowser.databinding.WebviewBrowserBinding
import uk.co.quarator.rubik.content.presentation.WebPresentation
import javax.inject.Inject

class WebBrowserClient @Inject constructor(
    val context: Context,
    private val resolveLinkUseCase: ResolveLinkUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val webViewNavigator: WebViewNavigator,
    private val bottomNavContext: BottomNavContext,
    private val ratingPromptService: RatingPromptService
) : WebViewClient() {

    private var binding: WebviewBrowserBinding? = null
    private var scope: CoroutineScope? = null
    private var isParentWebBrowserActivity: Boolean = false

    /**
     * With no replay or buffer, an action emitted while nothing is collecting is dropped.
     */
    private val actionEvents = MutableSharedFlow<Action>()

    /**
     * An action followed by another within 500 ms is discarded, so links resolved 200 ms apart
     * yield only the second.
     */
    @OptIn(FlowPreview::class)
    val actionFlow: Flow<Action> = actionEvents.asSharedFlow().debounce(500)

    sealed class Action {
        class OpenExternalView(val uri: Uri) : Action()
        class OpenNativeView(val directions: NavDirections) : Action()
    }

    fun bind(view: WebviewBrowserBinding, isParentWebBrowserActivity: Boolean, scope: CoroutineScope) {
        this.binding = view
        this.scope = scope
        this.isParentWebBrowserActivity = isParentWebBrowserActivity
    }

    /**
     * Returns false so the WebView loads the URL itself when it equals the page's original URL or
     * is a server, protocol or domain redirect; with no original URL yet, every URL goes to
     * resolution.
     */
    private fun shouldOverride(view: WebView, url: String, isServerRedirect: Boolean = false): Boolean {
        val originalUrl = view.originalUrl
        if (originalUrl != null) {
            if (originalUrl == url) return false

            if (isServerRedirect || RedirectDetector.isProtocolOrDomainRedirect(originalUrl, url)) {
                return false
            }
        }
        return resolveAndNavigate(url)
    }

    /**
     * Blocks the calling thread until the link resolves on the io scheduler. Returns true only
     * when an action was launched. Any exception, an unresolved link, or a non-external web
     * destination yields false, so the WebView loads the page.
     */
    private fun resolveAndNavigate(requestUrl: String): Boolean {
        var isStatusHandled = false
        try {
            val parameters = ResolveLinkParams(requestUrl, LinkSource.WebView)

            resolveLinkUseCase
                .execute(parameters)
                .subscribeOn(schedulerProvider.io())
                .blockingGet()
                ?.let { link ->
                    val destination = link.destination?.presentation

                    when (destination) {
                        is WebPresentation -> {
                            // Internal web presentations stay unhandled and load in this WebView.
                            if (destination.isExternal) {
                                // The emit runs later in the scope, so the true result is returned
                                // before the action is delivered.
                                scope?.launch {
                                    actionEvents.emit(Action.OpenExternalView(Uri.parse(requestUrl)))
                                }
                                isStatusHandled = true
                            }
                        }

                        else -> {
                            // The navigator is told whether the bottom nav should show; null
                            // directions leave loading to the WebView.
                            val navDirections = webViewNavigator
                                .resolvedLinkDirections(link, shouldShowBottomNav())
                                ?.navDirections

                            if (navDirections != null) {
                                scope?.launch {
                                    actionEvents.emit(Action.OpenNativeView(navDirections))
                                }
                                isStatusHandled = true
                            }
                        }
                    }
                }
        } catch (e: Exception) {
            // Handle exceptions and return false
        }

        return isStatusHandled
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Ends the refresh spinner started in onPageStarted.
        binding?.webRefresh?.isRefreshing = false
        ratingPromptService.onPageViewed()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        binding?.webRefresh?.isRefreshing = true
    }

    /**
     * This older callback has no request object, so redirects cannot be flagged and only the
     * original-URL checks apply.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return shouldOverride(view, url)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return shouldOverride(view, request.url.toString(), isRedirectRequest(request))
    }

    private fun isRedirectRequest(request: WebResourceRequest): Boolean {
        // Where the WebView cannot report redirects, every request counts as a non-redirect.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_REQUEST_IS_REDIRECT)) {
            return WebResourceRequestCompat.isRedirect(request)
        }
        return false
    }

    /**
     * The bottom nav shows only when the context supports it and the host is not the web browser
     * activity.
     */
    private fun shouldShowBottomNav(): Boolean = bottomNavContext.isPersistentBottomNavSupportedInContext() && !isParentWebBrowserActivity
}
