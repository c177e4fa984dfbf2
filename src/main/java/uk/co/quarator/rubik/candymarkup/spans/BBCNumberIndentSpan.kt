/*
 * The leading margin is indent + gap on every line of the item, so wrapped lines line up under the
 * text. The "number." label is drawn once, on the item's first line.
 */
package uk.co.quarator.rubik.candymarkup.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A numbered list item: "number." drawn in a leading margin of indent pixels, gap pixels before the
 * text.
 */
class BBCNumberIndentSpan(private val gap: Int, private val indent: Int, private val number: Int) : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int = indent + gap

    override fun drawLeadingMargin(canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
                                   text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?) {
        // Later lines of a wrapped item begin past the span start, and text that is not Spanned
        // also returns here, so neither gets a label.
        if ((text as? Spanned)?.getSpanStart(this) != start) return
        val label = "$number."
        // Left to right, the label ends at x + indent: x 0, indent 40 and label width 12 give 28.
        // Right to left, it starts at x - indent.
        val left = if (dir > 0) x + indent - paint.measureText(label) else x - indent.toFloat()
        canvas.drawText(label, left, baseline.toFloat(), paint)
    }
}
