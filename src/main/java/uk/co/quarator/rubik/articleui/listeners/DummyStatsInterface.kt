/*
 * Used where an ArticleStatsInterface is required but no progress or event tracking should happen;
 * every callback is ignored.
 */
package uk.co.quarator.rubik.articleui.listeners

import uk.co.quarator.rubik.articleui.util.ArticleStatsInterface

class DummyStatsInterface : ArticleStatsInterface {
    override fun onArticleProgress(progress: Int, screenHeight: Int) {
        // do nothing
    }

    override fun onArticleEvent(assetId: String) {
        // do nothing
    }
}
