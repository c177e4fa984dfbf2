/*
 * Renderer plugin that draws NavigationTabData as a scrollable Material tab row in the theme's
 * surface colours. Tabs are drawn in list order, with the one at selectedIndex marked selected;
 * tapping any other tab sends an OpenLinkEvent with that tab's link through the renderer's event
 * receiver, while tapping the selected tab does nothing.
 */
package uk.co.quarator.appcore.renderer.component.navigationtab

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.navigationtab.datatypes.NavigationTabData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Draws the tabs; choosing a tab that is not the selected one opens its link. */
class NavigationTabPlugin : RendererPlugin<NavigationTabData> {
    @Composable
    override fun Composable(data: NavigationTabData, renderer: AppCoreRenderer) {
        ScrollableTabRow(
            selectedTabIndex = data.selectedIndex,
            modifier = Modifier.testTag("NavigationTab"),
            containerColor = AppCoreTheme.colors.surface,
            contentColor = AppCoreTheme.colors.onSurface,
        ) {
            // Selection is not stored here: it is compared by index against data.selectedIndex, so
            // it only changes when new data arrives with a new index.
            data.tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = index == data.selectedIndex,
                    onClick = { if (index != data.selectedIndex) renderer.eventReceiver.handleEvent(OpenLinkEvent(tab.link)) },
                    text = { Text(tab.title) },
                )
            }
        }
    }
}
