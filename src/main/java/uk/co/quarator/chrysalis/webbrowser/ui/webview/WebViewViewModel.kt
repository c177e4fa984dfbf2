package uk.co.quarator.chrysalis.webbrowser.ui.webview

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.co.quarator.chrysalis.core.cookies.CookieService
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.ResolveLinkParams
import uk.co.quarator.nswapps.corearch.stats.searchaudit.SearchAuditDestinationTracking
import uk.co.quarator.nswapps.webview.persistence.WebViewStatePersistenceService

/**
 * The in-app browser's state, shared by the browser and its web pages: resolves the links tapped in
 * a page (a link the app opens itself is handed to the browser as [appNavigation]), counts viewed
 * pages for the rating prompt, and keeps each page's web view state while it is off screen.
 */
class WebViewViewModel(
    private val cookieService: CookieService,
    private val resolveLinkUseCase: ResolveLinkUseCase,
    private val ratingPromptService: RatingPromptService,
    private val persistenceService: WebViewStatePersistenceService,
    private val destinationTracking: SearchAuditDestinationTracking,
) : ViewModel() {

    private val appNavigationData = MutableLiveData<Link?>()
    val appNavigation: LiveData<Link?> get() = appNavigationData

    /** Blocks until the resolver answers; any failure is left to the caller. */
    fun resolve(params: ResolveLinkParams): Link = resolveLinkUseCase.execute(params).blockingGet()

    /** A link the app opens natively (called on the main thread); its content counts as a destination for the search audit. */
    fun openInApp(link: Link) {
        link.resourceId?.let { destinationTracking.trackDestination(it) }
        appNavigationData.value = link
    }

    fun onAppNavigationHandled() {
        appNavigationData.value = null
    }

    fun onPageViewed() {
        ratingPromptService.onPageViewed()
    }

    fun saveState(pageId: String, url: String, state: Bundle, scrollY: Int) {
        persistenceService.persistState(pageId, url, WebViewStatePersistenceService.WebViewState(state, scrollY))
    }

    fun restoreState(pageId: String): WebViewStatePersistenceService.WebViewState? = persistenceService.getState(pageId)

    fun removeState(pageId: String) {
        persistenceService.removeState(pageId)
    }
}
