package uk.co.quarator.chrysalis.mynews.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.appcore.renderer.integrations.ui.support.LifecycleEventListener
import uk.co.quarator.appcore.renderer.publishing.def.RendererFactory
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.themes.articlePageTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.navigation.UIDestination
import uk.co.quarator.chrysalis.core.optimizely.usecase.IsFeatureEnabledUseCase
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory

/**
 * My News drawn by the renderer: [MyNewsAppCoreViewModel]'s page (or its error page) in a list
 * under pull to refresh. The screen's lifecycle and the renderer's events (links, refresh) go to
 * the view model, which opens links and Edit My News itself; each new page's trackers count as a
 * page view. The navigator and the feature flag use case are kept as the graph hands them; nothing
 * in the tree shows a further use on this screen.
 */
class MyNewsAppCoreFragment @Inject constructor(
    viewModelFactory: ViewModelFactory,
    private val navigator: Navigator<UIDestination>,
    private val featureEnabledUseCase: IsFeatureEnabledUseCase,
) : Fragment() {

    private val viewModel: MyNewsAppCoreViewModel by viewModels { viewModelFactory }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val renderer = RendererFactory(Service.News, articlePageTheme, ColourMode.System).renderer { viewModel.onEvent(it) }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A resumed screen fetches the page (the view model's refresh-on-resume rule).
                LifecycleEventListener(viewModel)
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                val items = (state.screenContentType as? ScreenContentType.Loaded)?.items.orEmpty()
                val listState = rememberLazyListState()
                // The holder keeps asking to scroll to the top until the screen resets the flag.
                LaunchedEffect(state.scrollToTop) {
                    if (state.scrollToTop) {
                        listState.animateScrollToItem(0)
                        viewModel.resetScrollToTopFlag()
                    }
                }
                PullToRefreshBox(isRefreshing = state.isRefreshing, onRefresh = { viewModel.fetch() }) {
                    LazyColumn(state = listState) { items(items) { renderer.Render(it) } }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The trackers change only when a page with other trackers is shown; the first value is
        // the empty list the view model starts with.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.trackers.drop(1).collect { viewModel.onContentViewed(it) }
        }
    }
}
