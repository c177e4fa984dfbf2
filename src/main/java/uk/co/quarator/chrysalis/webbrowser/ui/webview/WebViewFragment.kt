/*
 * Hosts a WebView whose link taps LinkResolvingWebViewClient passes back to this fragment, which
 * answers them as its ResolverInterface by asking the shared WebViewViewModel. The page's state is
 * stored under pageId, which onCreate reads back from the saved instance state or creates fresh,
 * so a recreated fragment finds what its earlier onPause stored. onViewCreated restores that state
 * or loads the url argument, onPause writes it back, and onDestroy deletes it only when the page
 * leaves for good. Injection in onAttach must come before onResume and onPause, which report the
 * view to ChartBeat and the search audit.
 */
package uk.co.quarator.chrysalis.webbrowser.ui.webview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import java.util.UUID
import javax.inject.Inject
import uk.co.quarator.chrysalis.webbrowser.databinding.FragmentWebViewBinding
import uk.co.quarator.chrysalis.webbrowser.di.inject
import uk.co.quarator.chrysalis.webbrowser.webview.LinkResolvingWebViewClient
import uk.co.quarator.chrysalis.webbrowser.webview.ResolverInterface
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.ResolveLinkParams
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeat
import uk.co.quarator.nswapps.corearch.stats.searchaudit.SearchAuditDestinationTracking
import uk.co.quarator.nswapps.webview.WebViewConfigurer

/**
 * One web page of the in-app browser (argument "url"). Links tapped in the page go through the
 * resolver: web links load in place, others are handed to the browser's view model, which the
 * hosting browser opens in the app. The page's state is kept while it is off screen.
 */
class WebViewFragment : Fragment(), ResolverInterface {

    @Inject
    lateinit var chartBeat: ChartBeat

    @Inject
    lateinit var searchAudit: SearchAuditDestinationTracking

    // The browser makes the view model with its factory before its pages are shown.
    private val viewModel: WebViewViewModel by activityViewModels()

    private var binding: FragmentWebViewBinding? = null
    private lateinit var pageId: String

    /**
     * A missing "url" entry becomes an empty string. requireArguments() throws if the fragment has
     * no arguments at all.
     */
    private val url: String get() = requireArguments().getString(ARG_URL).orEmpty()

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so that chartBeat and searchAudit are set before any later
        // callback reads them.
        inject()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment keeps its old id and so finds the state it saved. A new fragment
        // gets a random UUID, so two pages never share stored state.
        pageId = savedInstanceState?.getString(KEY_PAGE_ID) ?: UUID.randomUUID().toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentWebViewBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val webView = binding.webView
        WebViewConfigurer.configure(false, webView)
        webView.webViewClient = LinkResolvingWebViewClient().apply {
            resolverInterface = this@WebViewFragment
            loadStarted = { binding.webRefresh.isRefreshing = true }
            // Each finished load hides the spinner and counts one viewed page for the rating
            // prompt.
            loadComplete = {
                binding.webRefresh.isRefreshing = false
                viewModel.onPageViewed()
            }
        }
        binding.webRefresh.setOnRefreshListener { webView.reload() }

        // Saved state takes priority over the url argument. Returning to a page shows its last
        // content and scroll position rather than reloading the start url.
        val saved = viewModel.restoreState(pageId)
        if (saved != null) {
            webView.restoreState(saved.bundle)
            webView.scrollY = saved.scrollY
        } else {
            webView.loadUrl(url)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with leaveCurrentView in onPause, so ChartBeat sees one view for each time the
        // page is on screen.
        chartBeat.trackView(requireContext(), emptyList())
        searchAudit.trackDestination(url)
    }

    override fun onPause() {
        super.onPause()
        chartBeat.leaveCurrentView()
        // Saves state on every pause, with the page's current url, or the argument url if the
        // WebView has none yet.
        binding?.webView?.let { webView ->
            val state = Bundle().also { webView.saveState(it) }
            viewModel.saveState(pageId, webView.url ?: url, state, webView.scrollY)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PAGE_ID, pageId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView dies with the view. Its state survives only through what onPause handed to
        // the view model.
        binding?.webView?.destroy()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // A page that is gone for good (not a rotation) drops its kept state.
        if (activity?.isChangingConfigurations != true && isRemoving) viewModel.removeState(pageId)
    }

    override fun onResolverLookupBegun() {
        binding?.webRefresh?.isRefreshing = true
    }

    override fun performResolution(params: ResolveLinkParams): Link = viewModel.resolve(params)

    override fun onResolverDirectsToWebViewNavigation(url: String) {
        binding?.webView?.loadUrl(url)
    }

    override fun onResolverDirectsToAppNavigation(link: Link) {
        // Clears the spinner set by onResolverLookupBegun, since no page load follows to clear it.
        binding?.webRefresh?.isRefreshing = false
        viewModel.openInApp(link)
    }

    companion object {
        const val ARG_URL = "url"
        private const val KEY_PAGE_ID = "web_view_page_id"
    }
}
