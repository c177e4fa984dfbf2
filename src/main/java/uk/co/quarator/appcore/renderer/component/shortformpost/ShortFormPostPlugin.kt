package uk.co.quarator.appcore.renderer.component.shortformpost

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.shortformpost.datatypes.ShortFormPostData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

/** Draws the post's contents with their own plugins inside the post's cell; the share button opens its link. */
class ShortFormPostPlugin : RendererPlugin<ShortFormPostData> {
    @Composable
    override fun Composable(data: ShortFormPostData, renderer: AppCoreRenderer) {
        val spacing = CellSpacing(topOuterSpacing = data.topMargin, bottomOuterSpacing = data.bottomMargin)
        Column(Modifier.testTag("ShortFormPost").padding(top = spacing.topOuterSpacing(), bottom = spacing.bottomOuterSpacing())) {
            data.contents.forEach { renderer.Render(it) }
            val share = data.shareLink
            if (share != null) {
                TextButton(onClick = { renderer.eventReceiver.handleEvent(OpenLinkEvent(share.link)) }) { Text(share.text) }
            }
        }
    }
}
