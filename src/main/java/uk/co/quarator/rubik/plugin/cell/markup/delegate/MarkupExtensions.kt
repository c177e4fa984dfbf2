/*
 * Reads the link underline color and weight from the text view's theme and returns span styling
 * only when both attributes resolve, otherwise null.
 */
package uk.co.quarator.rubik.plugin.cell.markup.delegate

import android.util.TypedValue
import android.widget.TextView
import uk.co.quarator.cubit.adapter.R

fun TextView.clickableSpanStyling(): MarkupClickableSpan.Styling? {
    // One TypedValue is reused; the color is copied out before the second resolve overwrites it.
    val typedValue = TypedValue()
    val color = when {
        context.theme.resolveAttribute(R.attr.markupItemTextLinkUnderlineColor, typedValue, true) ->
            typedValue.data
        else -> null
    }
    val weight = when {
        context.theme.resolveAttribute(R.attr.markupItemTextLinkUnderlineWeight, typedValue, true) ->
            typedValue.getDimension(context.resources.displayMetrics)
        else -> null
    }
    return when {
        color != null && weight != null ->
            MarkupClickableSpan.Styling(color, weight)
        else -> null
    }
}
