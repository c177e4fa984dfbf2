/*
 * Builds a headline block by inflating a fixed layout into this ConstraintLayout, then styling
 * each child from themed attributes with per-view fallback styles. Text fields are delegate
 * properties that look their view up by id on every access, and some also hide the view when the
 * text is empty. The link chip and author image are exposed directly, and setAuthorImageVisibility
 * clears the image whenever it is not shown.
 */
package uk.co.quarator.cubit.view.chrysalisHeadline

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.Chip
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.cubit.view.R
import uk.co.quarator.cubit.view.common.bindText
import uk.co.quarator.cubit.view.common.bindTextAndToggleVisibility
import uk.co.quarator.cubit.view.common.setTextAppearance
import uk.co.quarator.cubit.view.common.themeColor

internal class HeadlineLayout : ConstraintLayout {

    val authorImage: ImageView
    val link: Chip
    /**
     * Delegates resolve views lazily, so they only work after the constructor's inflate has run.
     */
    var linkText: CharSequence? by BindChip { findViewById(R.id.headline_link) }
    var readTime: CharSequence? by bindTextAndToggleVisibility { findViewById<MaterialTextView>(R.id.headline_read_time) }
    var titleText: CharSequence? by bindText { findViewById<MaterialTextView>(R.id.headline_title) }
    var authorText: CharSequence? by bindTextAndToggleVisibility { findViewById<TextView>(R.id.headline_author) }
    var bylineText: CharSequence? by bindTextAndToggleVisibility { findViewById<TextView>(R.id.headline_byline) }
    var lastUpdated: CharSequence? by bindText { findViewById<MaterialTextView>(R.id.headline_updated) }
    var published: CharSequence? by bindText { findViewById<MaterialTextView>(R.id.headline_published) }

    constructor(context: Context) : this(context, null)

    /**
     * The two shorter constructors funnel into the three-argument one, supplying
     * headlineLayoutStyle as the theme attribute for default styling.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(
            context,
            attributeSet,
            R.attr.headlineLayoutStyle
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attributeSet,
            defStyleAttr
    ) {
        // Attaches the inflated children to this layout; every findViewById below and in the
        // delegates depends on it.
        inflate(context, R.layout.headline_layout, this)

        // Values resolve from the XML attributes first, then from the style referenced by
        // defStyleAttr in the theme, and from the ChrysalisHeadlineLayout style only when
        // defStyleAttr is 0 or absent from the theme.
        val attributeArray = context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.ChrysalisHeadlineLayout,
                defStyleAttr,
                R.style.ChrysalisHeadlineLayout
        )

        link = findViewById(R.id.headline_link)
        authorImage = findViewById(R.id.headline_author_image)

        // getDimension returns pixels as a float and toInt truncates, so 16.8 px becomes 16. The
        // start value pads both horizontal sides.
        val paddingBottom = resources.getDimension(R.dimen.cubit_view_padding_bottom).toInt()
        val paddingTop = resources.getDimension(R.dimen.cubit_headline_top_padding).toInt()
        val paddingStart = resources.getDimension(R.dimen.cubit_headline_padding).toInt()
        setPadding(paddingStart, paddingTop, paddingStart, paddingBottom)

        layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT)


        // Each call pairs a child with its styleable appearance attribute and a default style; the
        // updated and published stamps share one timestamp default.
        findViewById<MaterialTextView>(R.id.headline_title).setTextAppearance(
                attributeArray,
                R.styleable.ChrysalisHeadlineLayout_headlineChrysalisTitleTextAppearance,
                R.style.ChrysalisHeadlineTextAppearance_DefaultTitleText
        )

        findViewById<MaterialTextView>(R.id.headline_read_time).setTextAppearance(
                attributeArray,
                R.styleable.ChrysalisHeadlineLayout_headlineChrysalisReadTimeTextAppearance,
                R.style.ChrysalisHeadlineTextAppearance_DefaultReadTimeText
        )

        findViewById<MaterialTextView>(R.id.headline_updated).setTextAppearance(
                attributeArray,
                R.styleable.ChrysalisHeadlineLayout_headlineChrysalisUpdatedTextAppearance,
                R.style.ChrysalisHeadlineTextAppearance_DefaultTimestampText
        )

        findViewById<MaterialTextView>(R.id.headline_published).setTextAppearance(
                attributeArray,
                R.styleable.ChrysalisHeadlineLayout_headlineChrysalisPublishedTextAppearance,
                R.style.ChrysalisHeadlineTextAppearance_DefaultTimestampText
        )

        findViewById<TextView>(R.id.headline_author).setTextAppearance(
                attributeArray,
                R.styleable.ChrysalisHeadlineLayout_headlineChrysalisAuthorTextAppearance,
                R.style.ChrysalisHeadlineTextAppearance_DefaultAuthorText
        )

        findViewById<TextView>(R.id.headline_byline).setTextAppearance(
                attributeArray,
                R.styleable.ChrysalisHeadlineLayout_headlineChrysalisBylineTextAppearance,
                R.style.ChrysalisHeadlineTextAppearance_DefaultBylineText
        )

        findViewById<Chip>(R.id.headline_link).setTextAppearance(
                attributeArray,
                R.styleable.ChrysalisHeadlineLayout_headlineChrysalisLinkTextAppearance,
                R.style.ChrysalisHeadlineTextAppearance_DefaultLinkText
        )

        // getResourceId returns the default only when the attribute is unset, and here that
        // default is the themeColor result for colorBackground.
        findViewById<Chip>(R.id.headline_link).setChipBackgroundColorResource(
                attributeArray.getResourceId(
                        R.styleable.ChrysalisHeadlineLayout_headlineChrysalisLinkBackgroundColor,
                        context.themeColor(android.R.attr.colorBackground)
                )
        )

        // Must follow every read above, because the TypedArray may not be used after recycling.
        attributeArray.recycle()
    }

    /**
     * Any value other than VISIBLE, including INVISIBLE, also clears the drawable by setting
     * resource 0, so a later show starts empty until a new image is set.
     */
    fun setAuthorImageVisibility(visibility: Int) {
        if (visibility != View.VISIBLE) {
            findViewById<ImageView>(R.id.headline_author_image).setImageResource(0)
        }
        findViewById<ImageView>(R.id.headline_author_image).visibility = visibility
    }
}
