/*
 * A MaterialTextView that, once at construction, applies a text appearance from the MarkupLayout
 * attributes, falling back to a default style, plus an optional link colour.
 */
package uk.co.quarator.cubit.view.markup

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.cubit.view.R
import uk.co.quarator.cubit.view.common.setTextAppearance

class MarkupLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.markupLayoutStyle) : MaterialTextView(context, attrs, defStyleAttr) {
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MarkupLayout, defStyleAttr, R.style.MarkupLayout)
        setTextAppearance(array, R.styleable.MarkupLayout_markupTextAppearance, R.style.MarkupTextAppearance_DefaultText)
        // Checked first so the 0 fallback is never applied; without the attribute the existing
        // link colour stays.
        if (array.hasValue(R.styleable.MarkupLayout_markupTextLinkColour)) {
            setLinkTextColor(array.getColor(R.styleable.MarkupLayout_markupTextLinkColour, 0))
        }
        array.recycle()
    }
}
