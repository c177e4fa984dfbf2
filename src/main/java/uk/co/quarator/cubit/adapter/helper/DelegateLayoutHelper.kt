/*
 * Builds Flexbox layout settings for list items: a callback that sets an item's flex basis from a
 * grid-unit string, and full-width separator params.
 */
package uk.co.quarator.cubit.adapter.helper

import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayoutManager

fun getCustomFlexBoxLayoutParams(flexBoxGridUnit: String?): (ViewGroup.LayoutParams) -> Unit {
    return { layoutParams ->
        if (layoutParams is FlexboxLayoutManager.LayoutParams) {
            // A null unit falls back to 1f, which is a full line, while "0.5" puts two items on a
            // line.
            layoutParams.flexBasisPercent = flexBoxGridUnit?.toFloat() ?: 1f
        }
    }
}

fun getCustomSeparatorLayoutParams(): ViewGroup.LayoutParams {
    val padding = 8
    return FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        .apply { setMargins(0, padding, 0, padding) }
}
