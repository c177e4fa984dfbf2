package uk.co.quarator.appcore.renderer.component.listitem

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.listitem.datatypes.ListItemData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

/** Draws a list item; a tap on an item with a link reaches the renderer's event receiver as an OpenLinkEvent. */
class ListItemPlugin : RendererPlugin<ListItemData> {
    @Composable
    override fun Composable(data: ListItemData, renderer: AppCoreRenderer) {
        ListItemComposable(data) { link -> renderer.eventReceiver.handleEvent(OpenLinkEvent(link)) }
    }
}
