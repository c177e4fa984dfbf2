package uk.co.quarator.appcore.renderer.component.topic.header

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.topic.header.datatypes.TopicHeaderData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

/**
 * Draws the topic header; the follow button opens its follow link. The notification button's data
 * holds no link, so its click reaches no one.
 */
class TopicHeaderPlugin : RendererPlugin<TopicHeaderData> {
    @Composable
    override fun Composable(data: TopicHeaderData, renderer: AppCoreRenderer) {
        TopicHeaderComposable(
            data = data,
            onFollowButtonClick = {
                data.followButtonData?.let { renderer.eventReceiver.handleEvent(OpenLinkEvent(it.followLink)) }
            },
            onNotificationButtonClick = {},
        )
    }
}
