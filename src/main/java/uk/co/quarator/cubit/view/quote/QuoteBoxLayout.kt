/*
 * Builds a quote box from an inflated layout holding body, attribution and source title text
 * views. Each text view gets a text appearance read from the QuoteBoxLayout styleable, falling
 * back to its own default style when that attribute is absent. The three properties at the end
 * read and write those views' text. The body uses plain text binding, while attribution and source
 * title use a binding that also toggles their visibility.
 */
package uk.co.quarator.cubit.view.quote

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textview.MaterialTextView

import uk.co.quarator.cubit.view.R
import uk.co.quarator.cubit.view.common.bindText
import uk.co.quarator.cubit.view.common.bindTextAndToggleVisibility
import uk.co.quarator.cubit.view.common.setTextAppearance

class QuoteBoxLayout : ConstraintLayout {
    /**
     * The one-argument form passes null attributes to the two-argument form, which supplies
     * quoteBoxLayoutStyle as the default style attribute.
     */
    constructor(context: Context) : this(context, attributeSet = null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        R.attr.quoteBoxLayoutStyle
    )

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        @AttrRes defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        // Values resolve from the XML attributes, then the quoteBoxLayoutStyle theme style, then
        // the QuoteLayout style.
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.QuoteBoxLayout,
            defStyle,
            R.style.QuoteLayout
        )

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // The text-appearance lookups below depend on this inflation having added the three text
        // views.
        inflate(context, R.layout.cubit_quote_box_layout, this)

        findViewById<MaterialTextView>(R.id.quote_body).apply {
            setTextAppearance(
                attrs = typedArray,
                styleAttr = R.styleable.QuoteBoxLayout_quoteBoxBodyTextAppearance,
                defaultStyle = R.style.QuoteBoxTextAppearance_DefaultBodyText
            )
        }

        findViewById<MaterialTextView>(R.id.quote_attribution).apply {
            setTextAppearance(
                attrs = typedArray,
                styleAttr = R.styleable.QuoteBoxLayout_quoteBoxAttributionTextAppearance,
                defaultStyle = R.style.QuoteBoxTextAppearance_DefaultAttributionText
            )
        }

        findViewById<MaterialTextView>(R.id.quote_source_title).apply {
            setTextAppearance(
                attrs = typedArray,
                styleAttr = R.styleable.QuoteBoxLayout_quoteBoxSourceTitleTextAppearance,
                defaultStyle = R.style.QuoteBoxTextAppearance_DefaultSourceTitleText
            )
        }

        // Recycled only after all three text appearances have been read.
        typedArray.recycle()
    }

    var quoteBodyText by bindText { findViewById<MaterialTextView>(R.id.quote_body) }
    var quoteAttributionText by bindTextAndToggleVisibility { findViewById<MaterialTextView>(R.id.quote_attribution) }
    var quoteSourceTitleText by bindTextAndToggleVisibility { findViewById<MaterialTextView>(R.id.quote_source_title) }
}
