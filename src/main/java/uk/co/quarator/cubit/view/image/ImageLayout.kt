/*
 * Builds an image with a caption and a badge inside this ConstraintLayout by inflating a layout,
 * then styles the caption and badge once from the ImageLayout attributes. Afterwards, callers
 * change it through the delegated properties and setters, and updateImageDimensionRatio reshapes
 * the image while keeping the other children's constraints.
 */
package uk.co.quarator.cubit.view.image

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.cubit.view.R
import uk.co.quarator.cubit.view.common.bindContentDescription
import uk.co.quarator.cubit.view.common.bindText
import uk.co.quarator.cubit.view.common.bindTextAndToggleVisibility
import uk.co.quarator.cubit.view.common.bindVisibility
import uk.co.quarator.cubit.view.common.setTextAppearance

class ImageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.imageLayoutStyle) : ConstraintLayout(context, attrs, defStyleAttr) {

    var captionText by bindTextAndToggleVisibility { findViewById<MaterialTextView>(R.id.image_item_caption) }
    var altText by bindContentDescription { findViewById<ImageView>(R.id.image_item) }
    var badgeVisibility by bindVisibility { findViewById<MaterialTextView>(R.id.image_item_badge) }
    var badgeText by bindText { findViewById<MaterialTextView>(R.id.image_item_badge) }

    /**
     * Non-null without lateinit because init assigns it right after inflation, before any caller
     * can read it.
     */
    var imageView: ImageView

    init {
        // Must come first: every lookup by id below needs the inflated children.
        inflate(context, R.layout.cubit_image_layout, this)

        imageView = this.findViewById(R.id.image_item)
        // Sets only the bottom padding, truncated to whole pixels; the other sides become zero.
        setPadding(0, 0, 0, this.resources.getDimension(R.dimen.cubit_view_padding_bottom).toInt())
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Values resolve from XML attributes first, then the theme style named by defStyleAttr,
        // then the ImageLayout style.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ImageLayout, defStyleAttr, R.style.ImageLayout)
        findViewById<MaterialTextView>(R.id.image_item_caption).run {
            setTextAppearance(array, R.styleable.ImageLayout_imageCaptionTextAppearance, R.style.ImageTextAppearance_DefaultCaptionText)
        }
        findViewById<MaterialTextView>(R.id.image_item_badge).run {
            setTextAppearance(array, R.styleable.ImageLayout_imageBadgeTextAppearance, R.style.ImageTextAppearance_DefaultBadgeText)
        }
        findViewById<TextView>(R.id.image_item_badge).run {
            // The int must be a View visibility constant; with nothing set the badge stays hidden
            // (GONE).
            visibility = array.getInt(R.styleable.ImageLayout_imageBadgeVisibility, View.GONE)
        }

        // Applied only when declared, otherwise the inflated caption background stays; the value
        // is read as a resource id.
        if (array.hasValue(R.styleable.ImageLayout_imageCaptionBackgroundColour)) {
            findViewById<MaterialTextView>(R.id.image_item_caption).run {
                setBackgroundResource(array.getResourceId(R.styleable.ImageLayout_imageCaptionBackgroundColour, 0))
            }
        }
        // Follows the last read; the array cannot be used once recycled.
        array.recycle()
    }

    @Suppress("unused")
    fun setCaptionBackground(@ColorInt colour: Int) {
        findViewById<MaterialTextView>(R.id.image_item_caption).run {
            setBackgroundColor(colour)
        }
    }

    @Suppress("unused")
    fun setCaptionTextColour(@ColorInt colour: Int) {
        findViewById<MaterialTextView>(R.id.image_item_caption).run {
            setTextColor(colour)
        }
    }

    /**
     * Takes a ratio string such as "16:9"; cloning keeps every child's current constraints, so
     * applying the set back changes only the image's ratio.
     */
    fun updateImageDimensionRatio(dimensionRatio: String) {
        with(ConstraintSet()) {
            clone(this@ImageLayout)
            setDimensionRatio(R.id.image_item, dimensionRatio)
            applyTo(this@ImageLayout)
        }
    }
}
