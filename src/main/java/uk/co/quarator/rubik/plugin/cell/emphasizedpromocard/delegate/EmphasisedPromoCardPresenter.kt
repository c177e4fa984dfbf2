/*
 * Holds a card's display logic between bind and click. bind copies the model's fields onto the
 * view and keeps the model's click intent. onClick later sends that stored intent to the
 * navigator.
 */
package uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.delegate

import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.model.EmphasisedPromoCardViewModel
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.util.LastUpdatedProvider
import uk.co.quarator.rubik.plugin.util.Navigator

internal class EmphasisedPromoCardPresenter(
        private val lastUpdatedProvider: LastUpdatedProvider,
        private val navigator: Navigator,
        private val view: EmphasisedPromoCardView
) {
    /**
     * This is null until the first bind, so a click before any bind does nothing.
     */
    private var cardIntent: ItemClickIntent? = null

    fun bind(model: EmphasisedPromoCardViewModel) {
        with(model){
            this@EmphasisedPromoCardPresenter.cardIntent = this.cardIntent
            val timeAgo = this@EmphasisedPromoCardPresenter.lastUpdatedProvider.formatLastUpdated(this.lastUpdated)
            view.setTitle(this.title)
            // A null formatted time clears the time text.
            view.setTimeAgo(timeAgo.orEmpty())
            image?.let {
                // The description is set together with the image, so a recycled holder never keeps
                // the previous card's alt text.
                view.bindImage(it, imageSizingMethod)
                view.setImageDescription(it.contentDescription)
            } ?: run {
                // A card without an image drops the one an earlier bind left on the holder.
                view.clearImage()
                view.setImageDescription(null)
            }
        }
    }

    fun onClick() {
        cardIntent?.let { navigator.navigate(it) }
    }
}
