/*
 * Builds a full-width, wrap-content row that inflates a related-topic item layout into itself and
 * styles its title TextView from XML attributes. Callers can change the title later through the
 * setter.
 */
package uk.co.quarator.cubit.view.relatedTopic

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import uk.co.quarator.cubit.view.R

@SuppressLint("ViewConstructor")
class RelatedTopicLayout : FrameLayout {

    /**
     * The shorter constructors chain to the three-argument one with the
     * relatedTopicItemLayoutStyle theme attribute, so every instance runs the body that assigns
     * relatedTopicTextView.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.relatedTopicItemLayoutStyle
    )

    val relatedTopicTextView: TextView

    fun setRelatedTopicTitle(text: String) {
        relatedTopicTextView.text = text
    }

    constructor(context: Context, attrs: AttributeSet?, defaultStyle: Int) : super(
        context,
        attrs,
        defaultStyle
    ) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RelatedTopicLayout,
            defaultStyle,
            R.style.RelatedTopicLayout
        )

        setLayoutParams(LayoutParams(MATCH_PARENT, WRAP_CONTENT))

        LayoutInflater.from(context).inflate(R.layout.cubit_item_related_topic, this)
        findViewById<TextView>(R.id.related_topic_title).text =
            attributes.getString(R.styleable.RelatedTopicLayout_relatedTopicTitleText)
        // If no colour attribute is set in attrs, the theme style or the default style, the title
        // falls back to Color.TRANSPARENT and is invisible though still laid out.
        findViewById<TextView>(R.id.related_topic_title).setTextColor(
            attributes.getColor(
                R.styleable.RelatedTopicLayout_relatedTopicTitleTextColor,
                Color.TRANSPARENT
            )
        )
        relatedTopicTextView = findViewById<TextView>(R.id.related_topic_title)

        // Recycled only after both reads, since a recycled TypedArray must not be read again.
        attributes.recycle()
    }
}
