/*
 * Copies a HeadlineCellViewModel onto a ChrysalisHeadlineLayoutView. The title is set directly.
 * Each optional field either shows its element and fills it, or hides it. The image loader and
 * transformer are used only for the author image, and the navigator only for the topic click.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.view

import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.model.HeadlineCellViewModel
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator

class ChrysalisHeadlinePresenter(
    private val imageLoader: ImageLoader?,
    private val imageTransformer: ImageTransformer,
    private val navigator: Navigator,
    private val view: ChrysalisHeadlineLayoutView
) {

    /**
     * Each field is checked on its own, so a null field hides only its own element. The branch
     * after ?: runs when that field is null.
     */
    fun bind(model: HeadlineCellViewModel) {
        view.apply {
            title = model.title
            model.info?.let {
                setTopicVisible()
                topicText = it
            } ?: setTopicGone()
            // A missing link intent calls setEmptyTopicClick instead of leaving the click handler
            // as it was.
            model.linkIntent?.let { link ->
                setTopicClick(navigator, link)
            } ?: setEmptyTopicClick()
            model.authorName
                ?.let {
                    setAuthorVisible()
                    author = it
                }
                ?: setAuthorGone()

            model.authorTitle
                ?.let {
                    setBylineVisible()
                    byline = it
                }
                ?: setBylineGone()
            model.readTime?.let {
                setReadTimeVisible()
                setReadTime(it)
            } ?: setReadTimeGone()
            model.authorImage?.let {
                setAuthorImageVisible()
                // Only authorImage is null-checked here; authorImageSize is passed as it is, and
                // imageLoader may be null.
                setAuthorImage(it, imageTransformer, model.authorImageSize, imageLoader)
            } ?: setAuthorImageGone()

            model.lastUpdated?.let {
                // Unlike the other fields, the value is set before the element is made visible.
                setLastUpdated(it)
                setLastUpdatedVisible()
            } ?: setLastUpdatedGone()
        }
    }
}
