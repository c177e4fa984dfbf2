/*
 * Tells a GridLayoutManager how many columns each item spans, using the model list passed to
 * setModels. Content card view models take a fraction of spanCount read from a string resource
 * chosen by their layout. All other models take the full width. setModels must receive the list
 * the adapter displays, because positions index straight into it.
 */
package uk.co.quarator.rubik.indexui.grid

import android.content.Context
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.indexui.R
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardCellViewModel

class SpanSizeByModelType(private val context: Context, private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {

    private var models: List<out Diffable> = listOf()

    private fun resolveSpanWidth(@StringRes spanStringRes: Int): Int {
        // The string holds a float fraction. For example, 0.5 with spanCount 12 gives 6.0, which
        // rounds to 6. A non-numeric string throws NumberFormatException.
        val widthRatio = spanCount * context.getString(spanStringRes).toFloat()
        return Math.round(widthRatio)
    }

    fun setModels(models: List<out Diffable>) {
        this.models = models
    }

    override fun getSpanSize(position: Int): Int {
        // Positions past the list's end, including any before setModels is called, fall back to
        // full width instead of throwing.
        val diffable = models.getOrNull(position) ?: return spanCount
        return resolveSpanSize(diffable)
    }

    private fun resolveSpanSize(diffable: Diffable): Int = when (diffable) {
        is ContentCardCellViewModel<*> -> resolveCardSpanSize(diffable)
        else -> spanCount
    }

    /**
     * Card layouts without a listed width resource span the full row.
     */
    private fun resolveCardSpanSize(model: ContentCardCellViewModel<*>): Int = when (model.layout) {
        R.layout.large_promo_card -> resolveSpanWidth(R.string.large_width_float)
        R.layout.small_horizontal_promo_card -> resolveSpanWidth(R.string.small_horizontal_width_float)
        R.layout.small_vertical_promo_card -> resolveSpanWidth(R.string.small_vertical_width_float)
        R.layout.image_led_promo_card -> resolveSpanWidth(R.string.image_led_card_width_ratio)
        else -> spanCount
    }
}
