package uk.co.quarator.appcore.renderer.component.topicsupsell

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.topicsupsell.datatypes.TopicsUpsellData
import uk.co.quarator.appcore.renderer.component.topicsupsell.default_.TopicsUpsellComposable
import uk.co.quarator.appcore.renderer.component.topicsupsell.expanded.TopicsUpsellComposableExpanded
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.responsive.ResponsiveLayoutPlugin

/**
 * Draws the topics upsell, full width on phones and with a narrower button on wide screens; a tap
 * on the button opens its link through the renderer's event receiver.
 */
class TopicsUpsellPlugin : RendererPlugin<TopicsUpsellData>, ResponsiveLayoutPlugin {
    companion object {
        val expandedTopicsUpsellButtonWidth: Dp = 400.dp
    }

    @Composable
    override fun Composable(data: TopicsUpsellData, renderer: AppCoreRenderer) {
        val onButtonClick = { renderer.eventReceiver.handleEvent(OpenLinkEvent(data.topicsUpsellButton.link)) }
        LayoutPerDevice(
            defaultLayout = { TopicsUpsellComposable(data, onButtonClick) },
            expandedLayout = { TopicsUpsellComposableExpanded(data, onButtonClick) },
        )
    }
}
