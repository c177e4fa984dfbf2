/*
 * Plugs icon-and-text rows into the renderer: it draws an IconTextRowData and sends any link it
 * emits to the renderer's event receiver.
 */
package uk.co.quarator.appcore.renderer.component.icontextrow

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.icontextrow.datatypes.IconTextRowData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

class IconTextRowPlugin : RendererPlugin<IconTextRowData> {

    @Composable
    override fun Composable(
        data: IconTextRowData,
        renderer: AppCoreRenderer
    ) {
        // Each Link the composable reports is wrapped in an OpenLinkEvent and handed to
        // renderer.eventReceiver, so this plugin does not open links itself.
        IconTextRowComposable(data) { link: Link ->
            renderer.eventReceiver.handleEvent(
                OpenLinkEvent(link)
            )
        }
    }
}
