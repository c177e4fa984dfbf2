package uk.co.quarator.chrysalis.article.ui.nativeorweb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.appcore.renderer.publishing.def.RendererFactory
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.themes.articlePageTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.chrysalis.article.databinding.FragmentWebOrNativeBinding
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleFragment
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewFragment
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewViewModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

/**
 * One article page (arguments "content_id", "pager_id", "resourceId") as the loader decides: a
 * progress bar while it loads, the native page, the web page the resolver answered with, or the
 * error. Links the page opens go to the link navigator.
 */
class ArticleNativeOrWebFragment @Inject constructor(
    @Named("Article") private val viewModelFactory: ViewModelFactory,
    private val navigator: Navigator<Link>,
) : Fragment() {

    private val viewModel: ArticleLoaderViewModel by viewModels { viewModelFactory }
    private var binding: FragmentWebOrNativeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentWebOrNativeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        viewModel.state.observe(viewLifecycleOwner) { show(it) }
        viewModel.load(args.getString(ARG_PAGER_ID).orEmpty(), args.getString(ARG_CONTENT_ID).orEmpty())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun openLink(link: Link) {
        navigator.navigate(link)
    }

    private fun show(state: ArticleLoaderViewModel.LoaderState) {
        val binding = binding ?: return
        binding.articleProgress.isVisible = state == ArticleLoaderViewModel.LoaderState.Loading
        binding.composeErrorContainer.isVisible = state is ArticleLoaderViewModel.LoaderState.Failed
        when (state) {
            ArticleLoaderViewModel.LoaderState.Loading -> Unit
            ArticleLoaderViewModel.LoaderState.Native -> showPage {
                val pageArguments = Bundle(requireArguments())
                childFragmentManager.fragmentFactory.instantiate(requireActivity().classLoader, AppCoreArticleFragment::class.java.name)
                    .apply { arguments = pageArguments }
            }
            is ArticleLoaderViewModel.LoaderState.Web -> {
                // The web pages' view model is made with the article's factory; the app links a page
                // opens come back through it.
                val webViewModel: WebViewViewModel by activityViewModels { viewModelFactory }
                webViewModel.appNavigation.observe(viewLifecycleOwner) { link ->
                    if (link != null) {
                        webViewModel.onAppNavigationHandled()
                        openLink(link)
                    }
                }
                showPage { WebViewFragment().apply { arguments = bundleOf(WebViewFragment.ARG_URL to state.url) } }
            }
            is ArticleLoaderViewModel.LoaderState.Failed -> {
                val renderer = RendererFactory(Service.News, articlePageTheme, ColourMode.System).renderer { }
                val items = (state.content as? ScreenContentType.Loaded)?.items.orEmpty()
                binding.composeErrorContainer.setContent { Column { items.forEach { renderer.Render(it) } } }
            }
        }
    }

    private fun showPage(page: () -> Fragment) {
        val container = binding?.articleNavHost ?: return
        if (childFragmentManager.findFragmentById(container.id) != null) return
        childFragmentManager.beginTransaction().replace(container.id, page()).commit()
    }

    companion object {
        private const val ARG_CONTENT_ID = "content_id"
        private const val ARG_PAGER_ID = "pager_id"
    }
}
