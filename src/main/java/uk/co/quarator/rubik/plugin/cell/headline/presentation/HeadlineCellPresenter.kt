/*
 * Pushes a headline model's fields into a passive view and keeps its link action so a later click
 * can navigate. bind must run before openLink, or the click does nothing.
 */
package uk.co.quarator.rubik.plugin.cell.headline.presentation

import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.delegate.SuppliesLastUpdated
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.plugin.util.toVisibility

internal class HeadlineCellPresenter(
    private val lastUpdatedProvider: SuppliesLastUpdated,
    private val navigator: Navigator,
    private val view: HeadlineCellView
) {

    /**
     * Replaced on every bind, so a recycled cell opens its latest model's link; null until the
     * first bind.
     */
    private var linkIntent: ItemClickIntent? = null

    fun bind(model: HeadlineCellViewModel): Unit =
        with(model) {
            this@HeadlineCellPresenter.linkIntent = linkIntent
            view.setTitleText(title)
            view.setAuthorText(authorName)
            view.setBylineText(authorTitle)
            view.setLinkText(link)
            view.setTimestampText(lastUpdatedProvider.formatLastUpdated(lastUpdated))
            // With no image URL the author image is hidden and no load is started.
            view.setAuthorImageVisibility((authorImage != null).toVisibility())
            authorImage?.let { view.loadAuthorImage(it) }
        }

    fun openLink() {
        // Does nothing when the bound model carried no link intent.
        linkIntent?.let { navigator.navigate(it) }
    }
}
