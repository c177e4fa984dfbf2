/*
 * Reads the link underline colour and weight from the TextView's theme. It builds span styling
 * only when both attributes resolve, and returns null otherwise.
 */
package uk.co.quarator.cubit.adapter.markup

import android.util.TypedValue
import android.widget.TextView

import uk.co.quarator.cubit.adapter.R

fun TextView.clickableSpanStyling(): MarkupClickableSpan.Styling? {
    val resources = context.resources
    val tv = TypedValue()

    val color = if (context.theme.resolveAttribute(
                    R.attr.markupItemTextLinkUnderlineColor,
                    tv,
                    true
            )
    ) tv.data else null

    // tv is reused here, which is safe because the colour has already been copied out of tv.data.
    val weight = if (context.theme.resolveAttribute(
                    R.attr.markupItemTextLinkUnderlineWeight,
                    tv,
                    true
            )
    ) tv.getDimension(resources.displayMetrics) else null

    return if (color != null && weight != null) {
        MarkupClickableSpan.Styling(color, weight)
    } else {
        null
    }
}
