/*
 * Adapts ShortFormPostData to ShortFormPostComposable. It passes the renderer through so the
 * post's contents are drawn by their own plugins, and it turns a share-button tap into an
 * OpenLinkEvent carrying the share link.
 */
package uk.co.quarator.appcore.renderer.component.shortformpost

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.shortformpost.datatypes.ShortFormPostData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

/** Draws the post through ShortFormPostComposable; the share button opens its link. */
class ShortFormPostPlugin : RendererPlugin<ShortFormPostData> {
    @Composable
    override fun Composable(data: ShortFormPostData, renderer: AppCoreRenderer) {
        // The click handler reads shareLink again and does nothing if it is null. The composable
        // only shows the button when it is present.
        ShortFormPostComposable(
            renderer = renderer,
            data = data,
            onShareClicked = { data.shareLink?.let { renderer.eventReceiver.handleEvent(OpenLinkEvent(it.link)) } },
        )
    }
}
