package uk.co.quarator.chrysalis.gallery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIStateHolder
import uk.co.quarator.appcore.renderer.integrations.AppCoreUIStateHolder
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.appcore.renderer.integrations.ui.support.LifecycleEventListener
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.themes.articlePageTheme

/**
 * The gallery's frame: a back button over the content (left out while [showBack] is false), the
 * content taking the full width on phones and the page theme's expanded width (600 dp) centred on
 * tablets.
 */
@Composable
fun GalleryScreen(
    isTablet: Boolean,
    showBack: Boolean = true,
    content: @Composable () -> Unit = ComposableSingletonsGalleryScreenKt.`lambda-1`,
    onBack: () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        if (showBack) {
            IconButton(onClick = onBack, content = ComposableSingletonsGalleryScreenKt.`lambda-2`)
        }
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
            val width = if (isTablet) Modifier.widthIn(max = articlePageTheme.minimumExpandedScreenWidth.dp) else Modifier
            Box(width.fillMaxWidth()) { content() }
        }
    }
}

/**
 * The gallery's pictures (the screen state's models, drawn by [renderer]) in a list; the back
 * button shows while the sheet is at rest, not while it is dragged.
 */
@Composable
fun ImageGalleryScreen(
    uiStateHolder: AppCoreScreenUIStateHolder,
    renderer: AppCoreRenderer,
    sheetExpanded: MutableState<Boolean>,
    onBack: () -> Unit,
) {
    LifecycleEventListener(uiStateHolder)
    val state = (uiStateHolder as AppCoreUIStateHolder).uiState.collectAsState().value
    val items = (state.screenContentType as? ScreenContentType.Loaded)?.items.orEmpty()
    val isTablet = LocalConfiguration.current.screenWidthDp >= articlePageTheme.minimumExpandedScreenWidth
    val expanded by sheetExpanded
    GalleryScreen(
        isTablet = isTablet,
        showBack = expanded,
        content = { LazyColumn { items(items) { renderer.Render(it) } } },
        onBack = onBack,
    )
}
