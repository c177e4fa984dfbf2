package uk.co.quarator.chrysalis.article.ui.appcorearticle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.appcore.renderer.integrations.ui.support.LifecycleEventListener
import uk.co.quarator.appcore.renderer.publishing.def.RendererFactory
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.themes.articlePageTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory

/**
 * An article page drawn natively by the renderer (arguments "content_id", "pager_id",
 * "resourceId"): the page's models in a list, tracked while on screen; a tapped link is opened by
 * the hosting native-or-web page.
 */
open class AppCoreArticleFragment @Inject constructor(
    @Named("Article") viewModelFactory: ViewModelFactory,
) : Fragment() {

    private val viewModel: AppCoreArticleViewModel by viewModels { viewModelFactory }

    open fun getArticleArguments(): NSAPP561_AppCoreArticleFragmentArgs =
        NSAPP561_AppCoreArticleFragmentArgs.fromBundle(requireArguments())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val renderer = RendererFactory(Service.News, articlePageTheme, ColourMode.System).renderer { viewModel.onEvent(it) }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LifecycleEventListener(viewModel)
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                val items = (state.screenContentType as? ScreenContentType.Loaded)?.items.orEmpty()
                LazyColumn { items(items) { renderer.Render(it) } }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = getArticleArguments()
        viewModel.load(args.pagerId, args.contentId, args.resourceId)
        viewModel.linkClicks.observe(viewLifecycleOwner) { link ->
            if (link != null) {
                viewModel.onLinkClickHandled()
                (parentFragment as? ArticleNativeOrWebFragment)?.openLink(link)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onPageViewed(requireContext())
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPageLeft()
    }
}
