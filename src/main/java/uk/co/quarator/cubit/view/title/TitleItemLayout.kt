/*
 * Builds a full-width title row that inflates a title item layout into itself, takes its name text
 * and colour from XML attributes and lets callers replace the text later. It uses the same
 * titleItemLayoutStyle attribute and TitleItemLayout styleable as the section header, so both pick
 * up the same themed defaults.
 */
package uk.co.quarator.cubit.view.title

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import uk.co.quarator.cubit.view.R

class TitleItemLayout : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.titleItemLayoutStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defaultStyle: Int) : super(
        context,
        attrs,
        defaultStyle
    ) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TitleItemLayout,
            defaultStyle,
            R.style.TitleItemLayout
        )

        setLayoutParams(LayoutParams(MATCH_PARENT, WRAP_CONTENT))

        LayoutInflater.from(context)
                .inflate(R.layout.cubit_item_title, this)
        findViewById<TextView>(R.id.title_item_name).text = attributes.getString(R.styleable.TitleItemLayout_titleNameText)
        // If titleNameTextColor is unset in attrs, the theme style and the default style, the text
        // falls back to Color.TRANSPARENT.
        findViewById<TextView>(R.id.title_item_name).setTextColor(
            attributes.getColor(
                R.styleable.TitleItemLayout_titleNameTextColor,
                Color.TRANSPARENT
            )
        )
        attributes.recycle()
    }

    /**
     * Each call looks the TextView up again by id.
     */
    fun setTitleItemText(text: String) {
        findViewById<TextView>(R.id.title_item_name).text = text
    }
}
