/*
 * Sets the text view's vertical padding from the first span's kind; horizontal padding is always
 * zero.
 */
package uk.co.quarator.rubik.plugin.cell.richtextdecorator

import com.google.android.material.textview.MaterialTextView

class RichTextPaddingDecorator(
    private val textView: MaterialTextView,
    private val extraPadding: Int,
    private val introPadding: Int,
    private val standardPadding: Int
) {
    fun decorate(model: RichTextViewModel) {
        // Crosshead gets extra top padding and intro gets extra bottom padding; empty spans use
        // standard padding on both sides.
        when (model.spans.firstOrNull()) {
            is SpanViewModel.Crosshead -> textView.setPadding(0, extraPadding, 0, standardPadding)
            is SpanViewModel.Intro -> textView.setPadding(0, standardPadding, 0, introPadding)
            else -> textView.setPadding(0, standardPadding, 0, standardPadding)
        }
    }
}
