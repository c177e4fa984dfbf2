/*
 * Tells a GridLayoutManager how many columns each list position takes, judged by the model at that
 * position. Items must be passed in with setItems whenever the adapter's list changes. Positions
 * past the stored list, non-card models and cards with unknown layouts take the full row.
 */
package uk.co.quarator.rubik.articleui.grid

import android.content.Context
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.card.content.ContentCard
import uk.co.quarator.rubik.articleui.R

class SpanSizeByModelType(private val context: Context, private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
    private var items: List<Diffable> = listOf()

    fun setItems(items: List<Diffable>) {
        this.items = items
    }

    override fun getSpanSize(position: Int): Int {
        return items.getOrNull(position)?.let { spanForDiffable(it) } ?: spanCount
    }

    private fun spanForDiffable(diffable: Diffable) = when (diffable) {
        is ContentCard<*> -> spanForCard(diffable)
        else -> spanCount
    }

    private fun spanForCard(card: ContentCard<*>) = when (card.layout) {
        R.layout.large_promo_card -> spanFromPercentRes(R.string.large_width_float)
        R.layout.small_horizontal_promo_card -> spanFromPercentRes(R.string.small_horizontal_width_float)
        R.layout.small_vertical_promo_card -> spanFromPercentRes(R.string.small_vertical_width_float)
        R.layout.image_led_promo_card -> spanFromPercentRes(R.string.image_led_card_width_ratio)
        else -> spanCount
    }

    private fun spanFromPercentRes(@StringRes res: Int): Int {
        // The string resource holds a fraction of the row width: "0.5" with 12 columns gives
        // Math.round(6.0) = 6 spans, and a non-numeric string throws NumberFormatException.
        val portion = context.getString(res).toFloat()
        return Math.round(spanCount * portion)
    }
}
