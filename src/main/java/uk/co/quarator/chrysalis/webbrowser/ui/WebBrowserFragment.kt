package uk.co.quarator.chrysalis.webbrowser.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.webbrowser.databinding.WebviewBrowserBinding
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewFragment
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewViewModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

/**
 * The in-app browser (argument "url"): a toolbar over the page, shown by a [WebViewFragment]. A link
 * the page's resolver sends to the app opens through the link navigator; Up closes the browser.
 */
class WebBrowserFragment @Inject constructor(
    @Named("WebBrowser") private val viewModelFactory: ViewModelFactory,
    private val linkNavigator: Navigator<Link>,
) : Fragment() {

    // Made here, with the browser's factory, and shared with the pages.
    private val viewModel: WebViewViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebviewBrowserBinding.inflate(inflater, container, false).also { binding ->
            binding.webBrowserToolbar.setNavigationOnClickListener { linkNavigator.navigateUp() }
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.appNavigation.observe(viewLifecycleOwner) { link ->
            if (link != null) {
                viewModel.onAppNavigationHandled()
                linkNavigator.navigate(link)
            }
        }
        if (savedInstanceState == null) {
            val page = WebViewFragment().apply {
                arguments = bundleOf(WebViewFragment.ARG_URL to requireArguments().getString(WebViewFragment.ARG_URL))
            }
            childFragmentManager.beginTransaction()
                .replace(WebviewBrowserBinding.bind(view).webViewBrowserNavHost.id, page)
                .commit()
        }
    }
}
