/*
 * Builds WebViewViewModel from its real link resolver, cookie service and state persistence, with
 * its interface collaborators made by recorder(). It then opens two links in the app and reports
 * one page view. The appNavigation observer collects every posted link, the search-audit lambda
 * collects destinations, and the shared calls list shows what reached the rating prompt service.
 */
package uk.co.quarator.chrysalis.webbrowser

import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.cookies.CookieService
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService
import uk.co.quarator.chrysalis.core.remoteresolver.domain.RemoteRepository
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewViewModel
import uk.co.quarator.colca.Repository
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.NoPresentation
import uk.co.quarator.nswapps.corearch.stats.searchaudit.SearchAuditDestinationTracking
import uk.co.quarator.nswapps.webview.persistence.WebViewStatePersistenceService

/** Job: a link in an in-app browser page that the app opens goes to the app's navigation and counts as a search-audit destination; viewed pages count for the rating prompt. */
@RunWith(RobolectricTestRunner::class)
class WebViewViewModelTest {
    /**
     * One list serves every recorder proxy, so it holds method names from all of them in call
     * order.
     */
    private val calls = mutableListOf<String>()
    /**
     * The reified T supplies the interface class at runtime. The handler returns null, so only
     * methods with void or object results can be called on the object it returns.
     */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> calls += method.name; null } as T

    @Test
    fun anAppLinkIsHandedOnAndTrackedAndViewedPagesCount() {
        val destinations = mutableListOf<String>()
        // Generic arguments are erased at runtime, so this cast only sets the compile-time type
        // that the constructor needs.
        val resolver = ResolveLinkUseCase(RemoteRepository({ _, _ -> "" }, recorder<Repository<String, *, *>>() as Repository<String, uk.co.quarator.colca.source.okhttp.FetchOptions, uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel>,
            recorder<PreferencesRepository>(), recorder<DeepLinkResolverUrlProvider>()))
        val viewModel = WebViewViewModel(CookieService(recorder<Echo>(), AppFlavour.Uk), resolver, recorder<RatingPromptService>(),
            WebViewStatePersistenceService(), SearchAuditDestinationTracking { destinations += it })
        val opened = mutableListOf<Link?>()
        viewModel.appNavigation.observeForever { opened += it }

        viewModel.openInApp(Link("https://127.0.0.1/news/1", "1", NoPresentation, resourceId = "res-1"))
        viewModel.openInApp(Link("https://127.0.0.1/news/2", "2", NoPresentation))
        viewModel.onPageViewed()

        // Nulls are dropped so that the check counts only the links handed on, in the order they
        // came.
        assertEquals(listOf("1", "2"), opened.filterNotNull().map { it.id })
        // Only the first link has a resourceId, and only that link is tracked.
        assertEquals(listOf("res-1"), destinations)
        assertTrue(calls.contains("onPageViewed"))
    }
}
