/*
 * Builds a full-width section header that inflates a title layout with a stone-light background
 * and styles its name text from XML attributes. Callers can change the text, swap the layout
 * params and toggle a chevron. The chevron's visibility and the header's clickability are switched
 * together, so a header is tappable only while its chevron shows.
 */
package uk.co.quarator.cubit.view.title

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import uk.co.quarator.cubit.view.R

class SectionTitleItemLayout : FrameLayout {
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

        // With a root given and attachment on, inflate returns this view, so the background colour
        // lands on the layout itself, not on the inflated child.
        LayoutInflater.from(context)
            .inflate(R.layout.cubit_item_section_title, this)
            .setBackgroundResource(R.color.cubit_bbc_stone_light)
        findViewById<TextView>(R.id.title_item_name).text = attributes.getString(R.styleable.TitleItemLayout_titleNameText)
        // If the colour attribute is unset, the name text is transparent.
        findViewById<TextView>(R.id.title_item_name).setTextColor(
            attributes.getColor(
                R.styleable.TitleItemLayout_titleNameTextColor,
                Color.TRANSPARENT
            )
        )
        attributes.recycle()
    }

    /**
     * Looked up by id on every read rather than cached.
     */
    val sectionTitleView: View
        get() = findViewById<View>(R.id.section_title_layout) as View

    /**
     * Replaces the MATCH_PARENT by WRAP_CONTENT params set in the constructor.
     */
    fun setCustomLayoutParams(layoutParams: ViewGroup.LayoutParams) {
        setLayoutParams(layoutParams)
    }

    fun setSectionTitleText(text: String) {
        findViewById<TextView>(R.id.title_item_name).text = text
    }

    fun showHideChevron(show: Boolean) {
        if (show) {
            findViewById<View>(R.id.digest_chevron).visibility = View.VISIBLE
            findViewById<View>(R.id.section_title_layout).isClickable = true
        } else {
            findViewById<View>(R.id.digest_chevron).visibility = View.GONE
            findViewById<View>(R.id.section_title_layout).isClickable = false
        }
    }
}
