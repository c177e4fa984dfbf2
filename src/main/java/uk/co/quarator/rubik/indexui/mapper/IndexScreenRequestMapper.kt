package uk.co.quarator.rubik.indexui.mapper

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.rubik.usecases.model.Tracker
import unnamed.mapTrackers
import unnamed.toScreenTitle

class IndexScreenRequestMapper : ScreenRequestMapper {
    /**
     * The click intent's action becomes the request's action; the source index, with the page-view
     * metadata of its trackers, is the origin, and the clicked link gives the screen to open.
     */
    override fun map(intent: ItemClickIntent, sourceId: String, sourceTrackers: List<Tracker>, title: String?) =
            ScreenLauncherContract.Request(
                    action = intent.action,
                    origin = Screen.Index(sourceId, sourceTrackers.mapTrackers()),
                    screen = intent.toScreenTitle(title)
            )
}
