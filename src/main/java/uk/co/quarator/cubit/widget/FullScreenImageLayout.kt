/*
 * Inflates a full-screen image with a caption into itself. Caption text, text colour and
 * background colour come from theme attributes, falling back to the fullscreenImageLayoutStyle
 * attribute and then the CubitWidget_FullScreenImageLayout style. The PhotoView is kept and
 * exposed as a plain AppCompatImageView. The caption can be replaced, hidden when empty, or faded
 * in and out. The image's aspect ratio can be changed at runtime by editing the constraints of the
 * inflated ConstraintLayout.
 */
package uk.co.quarator.cubit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.github.chrisbanes.photoview.PhotoView
import uk.co.quarator.cubit_gallery.R

/**
 * A full-screen image with an optional caption, inflated from a layout.
 */
@VisibleForTesting
open class FullScreenImageLayout : FrameLayout {

    /**
     * Assigned in the constructor from the inflated PhotoView and read through imageView.
     */
    private lateinit var imageItemView: AppCompatImageView

    constructor(context: Context) : this(context, null)
    /**
     * With only attrs given, the default style comes from the fullscreenImageLayoutStyle theme
     * attribute rather than 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.fullscreenImageLayoutStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inside the nested apply, getString and getColor resolve against the TypedArray, while
        // layoutParams and findViewById resolve to this layout.
        context.theme.apply {
            obtainStyledAttributes(
                attrs, R.styleable.FullScreenImageLayout, defStyleAttr, R.style.CubitWidget_FullScreenImageLayout
            ).apply {
                // Makes this layout fill its parent before the children are inflated into it.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                LayoutInflater.from(context).inflate(R.layout.cubit_item_fullscreen_image, this@FullScreenImageLayout)
                findViewById<TextView>(R.id.cubit_gallery_caption).apply {
                    text = getString(R.styleable.FullScreenImageLayout_fullScreenImageCaptionText)
                }
                // A colour of 0 is fully transparent, so a caption without these attributes gets
                // invisible text and no background.
                findViewById<TextView>(R.id.cubit_gallery_caption).setTextColor(
                    getColor(R.styleable.FullScreenImageLayout_fullScreenImageCaptionTextColor, 0)
                )
                findViewById<TextView>(R.id.cubit_gallery_caption).setBackgroundColor(
                    getColor(R.styleable.FullScreenImageLayout_fullScreenImageCaptionBackgroundColor, 0)
                )
                // Stored under the AppCompatImageView type, so imageView callers see only that
                // base type.
                imageItemView = findViewById<PhotoView>(R.id.cubit_gallery_image)

                recycle()
            }
        }
    }

    open val imageView: AppCompatImageView
        @VisibleForTesting get() = imageItemView

    fun setAltText(text: String?) {
        // Null or empty text leaves the existing content description as it was instead of clearing
        // it.
        if (!text.isNullOrEmpty()) {
            findViewById<PhotoView>(R.id.cubit_gallery_image).contentDescription = text
        }
    }

    fun setCaptionText(text: String?) {
        // GONE lets the hidden caption take no space. Otherwise the caption is shown and its text
        // also serves as the content description.
        if (text.isNullOrEmpty()) {
            findViewById<TextView>(R.id.cubit_gallery_caption).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.cubit_gallery_caption).visibility = View.VISIBLE
            findViewById<TextView>(R.id.cubit_gallery_caption).text = text
            findViewById<TextView>(R.id.cubit_gallery_caption).contentDescription = text
        }
    }

    fun toggleCaptionVisibility() {
        // The caption's current visibility is the only state the toggle uses. INVISIBLE counts as
        // hidden, so that caption is faded in and made VISIBLE.
        if (findViewById<TextView>(R.id.cubit_gallery_caption).visibility == View.VISIBLE) {
            val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
            findViewById<TextView>(R.id.cubit_gallery_caption).startAnimation(fadeOutAnimation)
            findViewById<TextView>(R.id.cubit_gallery_caption).visibility = View.GONE
        } else {
            val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
            findViewById<TextView>(R.id.cubit_gallery_caption).startAnimation(fadeInAnimation)
            findViewById<TextView>(R.id.cubit_gallery_caption).visibility = View.VISIBLE
        }
    }

    /**
     * getChildAt(0) expects the inflated ConstraintLayout to be the first child; any other view
     * there makes the cast throw. The ratio string uses ConstraintLayout's format, such as "16:9".
     */
    fun updateImageDimensionRatio(dimensionRatio: String) {
        val constraintSet = ConstraintSet()
        val constraintLayout = getChildAt(0) as ConstraintLayout
        constraintSet.apply {
            // Cloning copies the current constraints, so applying them back changes only the
            // image's ratio.
            clone(constraintLayout)
            setDimensionRatio(R.id.cubit_gallery_image, dimensionRatio)
            applyTo(constraintLayout)
        }
    }
}
