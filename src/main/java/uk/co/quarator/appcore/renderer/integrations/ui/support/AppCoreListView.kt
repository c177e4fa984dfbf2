/*
 * Builds a Compose-backed view for a fragment that lists the holder's loaded content through a
 * renderer, with every renderer event passed to holder.onEvent.
 */
package uk.co.quarator.appcore.renderer.integrations.ui.support

import android.view.View
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.quarator.appcore.renderer.integrations.AppCoreUIStateHolder
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.appcore.renderer.publishing.def.RendererFactory
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.themes.articlePageTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Service

/**
 * A screen's loaded models drawn by the renderer in a list, the screen's lifecycle and the
 * renderer's events handed to [holder].
 */
fun Fragment.appCoreListView(holder: AppCoreUIStateHolder): View {
    // A new renderer is made on each call, fixed to the News service, the article page theme and
    // the system colour mode.
    val renderer = RendererFactory(Service.News, articlePageTheme, ColourMode.System).renderer { holder.onEvent(it) }
    return ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view tree lifecycle is destroyed rather
        // than when the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            LifecycleEventListener(holder)
            val state by holder.uiState.collectAsStateWithLifecycle()
            // Both Empty and any other non-loaded state give an empty list, so the column simply
            // draws nothing.
            val items = (state.screenContentType as? ScreenContentType.Loaded)?.items.orEmpty()
            LazyColumn { items(items) { renderer.Render(it) } }
        }
    }
}
