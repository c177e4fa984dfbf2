package uk.co.quarator.rubik.baseui.mapper

import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

/**
 * Turns a cell click into a screen launch request; title is optional.
 */
interface ScreenRequestMapper {
    fun map(
        intent: PluginItemEvent.ItemClickEvent,
        sourceId: String,
        sourceTrackers: List<Tracker>,
        title: String? = null
    ): ScreenLauncherContract.Request
}
