package uk.co.quarator.rubik.articleui.mapper

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.MultiArticleData
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.rubik.usecases.model.Tracker
import unnamed.requestExtras
import unnamed.trackersOf

/**
 * Maps a clicked item to a request that opens an article screen for sourceId.
 */
class ArticleScreenRequestMapper : ScreenRequestMapper {

    override fun mapToRequest(
        intent: ItemClickIntent,
        sourceId: String,
        sourceTrackers: List<Tracker>,
        sourceName: String?
    ): ScreenLauncherContract.Request {
        return ScreenLauncherContract.Request(
            action = intent.action,
            destination = Screen.Article(
                btId = sourceId,
                trackers = trackersOf(sourceTrackers),
                currentPageTrackers = MultiArticleData.empty()
            ),
            extras = requestExtras(intent, sourceName)
        )
    }

}
