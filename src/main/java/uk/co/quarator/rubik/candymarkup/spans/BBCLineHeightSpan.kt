package uk.co.quarator.rubik.candymarkup.spans

import android.graphics.Paint
import android.text.style.LineHeightSpan

/**
 * Adds extra height, in pixels, below each line of the text it covers.
 */
class BBCLineHeightSpan(private val extraHeight: Float) : LineHeightSpan {
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        fm.descent += extraHeight.toInt()
        fm.bottom += extraHeight.toInt()
    }
}
