/*
 * Dagger module that builds WebViewViewModel from five injected services. It also supplies the
 * view model factory that WebBrowserFragment requests under the name "WebBrowser".
 */
package uk.co.quarator.chrysalis.webbrowser.di.modules

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import javax.inject.Provider
import uk.co.quarator.chrysalis.core.cookies.CookieService
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewViewModel
import uk.co.quarator.nswapps.corearch.stats.searchaudit.SearchAuditDestinationTracking
import uk.co.quarator.nswapps.webview.persistence.WebViewStatePersistenceService

@Module
object WebBrowserViewModelModule {
    /**
     * Unscoped, so each request builds a new WebViewViewModel; arguments pass in the constructor's
     * own order.
     */
    @Provides
    fun providesWebViewViewModel(
        cookieService: CookieService,
        rluc: ResolveLinkUseCase,
        ratingPromptService: RatingPromptService,
        persistenceService: WebViewStatePersistenceService,
        destinationTracking: SearchAuditDestinationTracking,
    ): WebViewViewModel = WebViewViewModel(cookieService, rluc, ratingPromptService, persistenceService, destinationTracking)

    @Provides
    @Reusable
    @Named("WebBrowser")
    fun providesArticleViewModelFactory(
        map: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
    ): ViewModelFactory = ViewModelFactory(map)
}
