package uk.co.quarator.rubik.articleui.util

/**
 * Callbacks for article screens to report pager position and named events.
 */
interface ArticleStatsInterface {

    /**
     * Report item progress in viewpager
     *
     * @param currentItem       the current item number on page
     * @param numberOfItems     the total number of items on page
     */
    fun onArticleProgress(currentItem: Int, numberOfItems: Int)

    /**
     * Report an event
     *
     * @param event  name of event
     */
    fun onArticleEvent(event: String)
}
