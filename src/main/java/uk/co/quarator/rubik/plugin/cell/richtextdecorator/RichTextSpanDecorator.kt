/*
 * Builds a SpannableStringBuilder from a RichTextViewModel and sets it on the view. Intro and
 * crosshead spans get text appearances, bold and italic get style spans, inline links get an
 * InlineLinkSpan that passes their click event to the supplied callback, and plain spans add
 * nothing.
 */
package uk.co.quarator.rubik.plugin.cell.richtextdecorator

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

class RichTextSpanDecorator(
    private val view: MaterialTextView,
    private @StyleRes val crossheadTextAppearance: Int,
    private @StyleRes val introTextAppearance: Int
) {
    companion object {
        private fun invokeIntent(
            intent: (PluginItemEvent.ItemClickEvent) -> Unit,
            model: SpanViewModel
        ) {
            // Only reached from the InlineLink branch, so the cast holds; the callback receives
            // that span's own ItemClickEvent.
            val linkSpan = model as SpanViewModel.InlineLink
            intent(linkSpan.intent)
        }
    }

    fun decorate(model: RichTextViewModel, name: (PluginItemEvent.ItemClickEvent) -> Unit) {
        val spanned = SpannableStringBuilder(model.text)

        // range.last is inclusive, so +1 gives setSpan's exclusive end: range 2..5 styles
        // characters 2 to 5. INCLUSIVE_EXCLUSIVE makes text inserted at the start join the span.
        model.spans.forEach { spanViewModel ->
            when (spanViewModel) {
                is SpanViewModel.Plain -> return@forEach
                is SpanViewModel.Intro -> spanned.setSpan(TextAppearanceSpan(view.context, introTextAppearance), spanViewModel.range.first, spanViewModel.range.last + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                is SpanViewModel.Crosshead -> spanned.setSpan(TextAppearanceSpan(view.context, crossheadTextAppearance), spanViewModel.range.first, spanViewModel.range.last + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                is SpanViewModel.Bold -> spanned.setSpan(StyleSpan(Typeface.BOLD), spanViewModel.range.first, spanViewModel.range.last + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                is SpanViewModel.Italic -> spanned.setSpan(StyleSpan(Typeface.ITALIC), spanViewModel.range.first, spanViewModel.range.last + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                is SpanViewModel.InlineLink -> spanned.setSpan(InlineLinkSpan { invokeIntent(name, spanViewModel) }, spanViewModel.range.first, spanViewModel.range.last + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        // Spans reach the view only through this single call after the loop.
        view.setText(spanned)
    }
}
