package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.uiaction.Action

/**
 * What a cell reports back to its screen: a click that opens a link, a statistics event, or a
 * click on the content item itself.
 */
sealed class PluginItemEvent {
    data class ItemClickEvent(val action: Action, val payload: Link) : PluginItemEvent()
    data class TrackEvent(val tracker: Tracker) : PluginItemEvent()
    data class ContentPluginItemEvent(val contentItem: Content) : PluginItemEvent()
}
