package uk.co.quarator.rubik.richtext

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextPaddingDecorator
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextSpanDecorator
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextUnderlineDecorator

/**
 * The text view of a rich text cell: it carries the decorators that style, pad and underline it,
 * and draws the inline-link underlines after its text.
 */
class RichTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : MaterialTextView(context, attrs, defStyleAttr) {

    var textSpanDecorator: RichTextSpanDecorator? = null
    var textUnderlineDecorator: RichTextUnderlineDecorator? = null
    var textPaddingDecorator: RichTextPaddingDecorator? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        textUnderlineDecorator?.decorate(canvas)
    }
}
