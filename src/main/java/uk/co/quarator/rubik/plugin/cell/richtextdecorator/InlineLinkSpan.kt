package uk.co.quarator.rubik.plugin.cell.richtextdecorator

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A tappable link inside a rich text. It draws no underline of its own (RichTextUnderlineDecorator
 * draws it) and calls [onClick] when tapped.
 */
class InlineLinkSpan(private val onClick: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
