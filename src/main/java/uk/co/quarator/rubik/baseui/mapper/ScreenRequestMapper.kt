/*
 * Declares one operation that turns a clicked item's intent, source id, trackers and optional
 * title into a screen-launch request.
 */
package uk.co.quarator.rubik.baseui.mapper

import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.rubik.usecases.model.Tracker

interface ScreenRequestMapper {
    fun map(
        intent: ItemClickIntent,
        sourceId: String,
        sourceTrackers: List<Tracker>,
        title: String? = null
    ): ScreenLauncherContract.Request
}
