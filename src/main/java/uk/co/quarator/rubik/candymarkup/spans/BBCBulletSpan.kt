package uk.co.quarator.rubik.candymarkup.spans

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A bullet list item: a round bullet in the text colour, drawn in the leading margin of the item's
 * first line, which is sized from the display density.
 */
class BBCBulletSpan(context: Context) : LeadingMarginSpan {
    private val density = context.resources.displayMetrics.density
    private val radius = 3 * density
    private val margin = (16 * density).toInt()

    override fun getLeadingMargin(first: Boolean): Int = margin

    override fun drawLeadingMargin(canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
                                   text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?) {
        if ((text as? Spanned)?.getSpanStart(this) != start) return
        val style = paint.style
        paint.style = Paint.Style.FILL
        canvas.drawCircle(x + dir * (margin / 2f), (top + bottom) / 2f, radius, paint)
        paint.style = style
    }
}
