/*
 * Connects emphasised promo cards to the delegate-based adapter. It accepts only
 * EmphasisedPromoCardViewModel items, inflates the emphasised_story_promo layout for each new
 * holder, and hands binding to the holder, which passes the model to its presenter.
 */
package uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.delegate

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.model.EmphasisedPromoCardViewModel
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.util.LastUpdatedProvider
import uk.co.quarator.rubik.plugin.util.Navigator

internal class EmphasisedPromoCardAdapterDelegate(
        private val imageLoader: ImageLoader<Diffable>?,
        private val contentNavigator: Navigator
) : AbsListItemAdapterDelegate<EmphasisedPromoCardViewModel, Diffable, EmphasisedPromoCardViewHolder>() {

    override fun onBindViewHolder(model: EmphasisedPromoCardViewModel, viewHolder: EmphasisedPromoCardViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(model)
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is EmphasisedPromoCardViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): EmphasisedPromoCardViewHolder {
        val view = inflateView(parent, R.layout.emphasised_story_promo)
        // Each holder gets its own LastUpdatedProvider from the parent's context. The navigator
        // and the possibly null image loader are shared by all holders.
        return EmphasisedPromoCardViewHolder(LastUpdatedProvider(parent.context), contentNavigator, imageLoader, view)
    }
}
