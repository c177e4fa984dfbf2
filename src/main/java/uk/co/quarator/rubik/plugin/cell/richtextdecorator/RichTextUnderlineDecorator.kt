package uk.co.quarator.rubik.plugin.cell.richtextdecorator

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import com.google.android.material.textview.MaterialTextView

class RichTextUnderlineDecorator(
    private val view: MaterialTextView,
    private val underlinePaint: Paint,
    private val underlineTopMargin: Float
) {
    /**
     * Draws an underline below every InlineLinkSpan and relies on view.layout already being built.
     * It returns early when the text isn't Spanned, and a null canvas draws nothing.
     */
    fun decorate(canvas: Canvas?) {
        val layout = view.layout
        val text = view.text as? Spanned ?: return
        val spans = text.getSpans(0, text.length, InlineLinkSpan::class.java)

        spans.forEach { link ->
            val start = text.getSpanStart(link)
            val end = text.getSpanEnd(link)
            val startLine = layout.getLineForOffset(start)
            val endLine = layout.getLineForOffset(end)
            val startX = layout.getPrimaryHorizontal(start)
            val endX = layout.getPrimaryHorizontal(end)

            canvas?.let {
                it.drawUnderlines(layout, startLine, endLine, view.lineCount, startX, endX, view.lineSpacingExtra, underlineTopMargin, underlinePaint)
            }
        }
    }

    /**
     * Receives layout information and draws the appropriate underlines given particular scenarios.
     *
     * Cases include: standard whole line underline, partial line underline, and multi line underline.
     */
    private fun Canvas.drawUnderlines(layout: Layout, startLine: Int, endLine: Int, lines: Int, startX: Float, endX: Float, lineSpacingExtra: Float, topMargin: Float, paint: Paint) {
        // Walks every line the link touches. The first line starts at startX, the last ends at
        // endX, and lines in between run from getLineLeft to getLineRight. A link on one line uses
        // startX to endX.
        for (i in startLine..endLine) {
            //Flag for the first line of the spanned lines, which starts at startX
            val atFirstLine = i == startLine
            //Flag for the last line of the spanned lines, which ends at endX
            val atLastLine = i == endLine
            //Flag if this line happens to be the last line of the view's text, in which case account for lineSpacingExtra
            val atFinalLine = i == lines - 1

            val left = if (atFirstLine) {
                startX
            } else {
                layout.getLineLeft(i)
            }
            val right = if (atLastLine) {
                endX
            } else {
                layout.getLineRight(i)
            }

            //The vertical position of the line, including necessary calculations for lineSpacingExtra and topMargin
            val vertPos = layout.getLineBottom(i) + topMargin + if (atFinalLine) lineSpacingExtra else 0f

            // For example, a line bottom of 120 with topMargin 4 gives y = 124. On the view's
            // final line with lineSpacingExtra 6, y = 130.
            drawLine(left, vertPos, right, vertPos, paint)
        }
    }
}
