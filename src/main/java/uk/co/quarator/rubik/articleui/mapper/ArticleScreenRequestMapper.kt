/*
 * Turns an item click inside an article into a screen launch request, carrying the click's action
 * and a title built from the click and the source name, with the article as origin.
 */
package uk.co.quarator.rubik.articleui.mapper

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.MultiArticleData
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.rubik.usecases.model.Tracker
import unnamed.mapTrackers
import unnamed.toScreenTitle

/**
 * Maps a click in the article sourceId to a request for the screen the clicked link opens.
 */
class ArticleScreenRequestMapper : ScreenRequestMapper {

    override fun map(
        intent: ItemClickIntent,
        sourceId: String,
        sourceTrackers: List<Tracker>,
        sourceName: String?
    ): ScreenLauncherContract.Request {
        // The origin always reports empty multi-article data, whatever trackers are passed in.
        return ScreenLauncherContract.Request(
            action = intent.action,
            origin = Screen.Article(
                id = sourceId,
                metadata = sourceTrackers.mapTrackers(),
                multiArticleData = MultiArticleData.empty()
            ),
            screen = intent.toScreenTitle(sourceName)
        )
    }

}
