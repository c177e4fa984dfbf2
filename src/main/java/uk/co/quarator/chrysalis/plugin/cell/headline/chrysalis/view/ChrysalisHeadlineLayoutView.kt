/*
 * Lets a presenter drive the headline cell. The main texts are read-write properties. Each
 * optional part (topic, author, byline, read time, author picture and last-updated) has its own
 * pair of visible and gone calls, so content and visibility are set separately.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.view

import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator

/**
 * What ChrysalisHeadlinePresenter drives: the headline's texts, the topic's click, the author's
 * picture, and the visibility of each optional part.
 */
interface ChrysalisHeadlineLayoutView {
    var title: String
    var topicText: String
    var author: String
    var byline: String

    fun setTopicVisible()
    fun setTopicGone()
    fun setTopicClick(navigator: Navigator, link: PluginItemEvent.ItemClickEvent)
    fun setEmptyTopicClick()
    fun setAuthorVisible()
    fun setAuthorGone()
    fun setBylineVisible()
    fun setBylineGone()
    fun setReadTimeVisible()
    fun setReadTimeGone()
    fun setReadTime(readTime: String)
    fun setAuthorImageVisible()
    fun setAuthorImageGone()
    /**
     * The image transformer and a nullable image loader come from the caller rather than being
     * held by the view.
     */
    fun setAuthorImage(url: String, imageTransformer: ImageTransformer, size: Int, imageLoader: ImageLoader?)
    fun setLastUpdated(lastUpdated: String)
    fun setLastUpdatedVisible()
    fun setLastUpdatedGone()
}
