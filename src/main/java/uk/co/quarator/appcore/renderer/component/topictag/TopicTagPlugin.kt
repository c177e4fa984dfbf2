/*
 * Draws a topic tag as a text label padded by the data's horizontal and vertical outer spacing.
 * When the data carries link data, the label becomes clickable and primary-coloured, and a tap
 * sends an OpenLinkEvent with that link to the renderer's event receiver. Without link data it
 * stays plain, takes no clicks and uses the onSurfaceVariant colour.
 */
package uk.co.quarator.appcore.renderer.component.topictag

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.topictag.datatypes.TopicTagData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Draws the topic's name; a linked tag opens its link and reads out its click label. */
class TopicTagPlugin : RendererPlugin<TopicTagData> {
    @Composable
    override fun Composable(data: TopicTagData, renderer: AppCoreRenderer) {
        // Read once into a local so the null checks below smart-cast it for both the click lambda
        // and the colour choice.
        val linkData = data.linkData
        Text(
            text = data.text,
            modifier = Modifier.testTag("TopicTag")
                .padding(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing).outerSpacing())
                .then(
                    if (linkData != null) {
                        Modifier.clickable(onClickLabel = linkData.onClickLabel) { renderer.eventReceiver.handleEvent(OpenLinkEvent(linkData.link)) }
                    } else Modifier,
                ),
            color = if (linkData != null) AppCoreTheme.colors.primary else AppCoreTheme.colors.onSurfaceVariant,
            style = AppCoreTheme.typography.labelLarge,
        )
    }
}
