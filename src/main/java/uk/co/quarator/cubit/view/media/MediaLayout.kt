/*
 * Builds a media item view that inflates a layout holding a media container and a caption, styles
 * the caption from theme attributes, and sets the container's shape from an aspect ratio. While
 * attached to a window, it listens to an enclosing ViewPager. Each time paging comes to rest, it
 * checks where this view sits horizontally on screen and passes true or false to
 * onPageSelectedListener. Attaching registers that pager listener and detaching removes it.
 */
package uk.co.quarator.cubit.view.media

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.textview.MaterialTextView

import uk.co.quarator.cubit.view.R
import uk.co.quarator.cubit.view.common.bindTextAndToggleVisibility
import uk.co.quarator.cubit.view.common.findParentViewPager
import uk.co.quarator.cubit.view.common.setTextAppearance

class MediaLayout : ConstraintLayout {
    constructor(context: Context) : this(context = context, attributeSet = null)
    /**
     * The two-argument form uses the mediaLayoutStyle theme attribute as the default style, and
     * the one-argument form routes through it with null attributes.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, R.attr.mediaLayoutStyle)
    constructor(context: Context, attributeSet: AttributeSet?, @AttrRes defStyle: Int) : super(context, attributeSet, defStyle) {
        // Inflation must come first, because mediaContainer and every findViewById below look up
        // views that exist only after the layout is merged into this view.
        inflate(context, R.layout.cubit_media_layout, this)
        mediaContainer = findViewById(R.id.media_view_container)

        // Values resolve from the XML attributes, then the theme style, then the MediaLayout
        // style; every read must happen before the recycle call at the end.
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.MediaLayout,
            defStyle,
            R.style.MediaLayout
        )
        val viewPaddingBottom = resources.getDimension(R.dimen.cubit_view_padding_bottom).toInt()
        val itemMargin = resources.getDimension(R.dimen.cubit_media_item_margin).toInt()

        // The item margin pads both sides, while vertical padding is added only at the bottom.
        setPadding(itemMargin, 0, itemMargin, viewPaddingBottom)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        findViewById<MaterialTextView>(R.id.media_item_caption).apply {
            setTextAppearance(
                attrs = typedArray,
                styleAttr = R.styleable.MediaLayout_mediaCaptionTextAppearance,
                defaultStyle = R.style.MediaTextAppearance_DefaultCaptionText
            )
        }

        // Without this attribute, the caption keeps whatever background the inflated layout gave
        // it.
        if (typedArray.hasValue(R.styleable.MediaLayout_mediaCaptionBackgroundColour)) {
            findViewById<MaterialTextView>(R.id.media_item_caption).apply {
                val bg = typedArray.getResourceId(R.styleable.MediaLayout_mediaCaptionBackgroundColour, 0)
                setBackgroundResource(bg)
            }
        }

        typedArray.recycle()
    }

    var captionText by bindTextAndToggleVisibility { findViewById<MaterialTextView>(R.id.media_item_caption) }
    val mediaContainer: ViewGroup

    /**
     * Receives true when this layout's left edge is on screen after paging settles; by default it
     * does nothing.
     */
    var onPageSelectedListener: ((Boolean) -> Unit) = { _ -> }

    /**
     * Kept so that detaching removes the listener from the same pager it was added to.
     */
    private var viewPager: ViewPager? = null

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Required but no op
        }

        override fun onPageSelected(position: Int) {
            // Required but no op
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Once the pager settles, report whether this layout lies horizontally within the screen
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                val location = IntArray(2)
                getLocationOnScreen(location)
                val xPos = location[0]
                // For example, with a 1080 px wide root, an x of 0 gives true, while a
                // neighbouring page at x 1080 or -1080 gives false; a root not yet measured always
                // gives false.
                val isVisible =
                        (rootView.measuredWidth != 0 && xPos >= 0 && xPos < rootView.measuredWidth)
                onPageSelectedListener(isVisible)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The pager is looked up again on every attach; if none is found, no listener is
        // registered and onPageSelectedListener is never called.
        viewPager = findParentViewPager(parent)
        viewPager?.addOnPageChangeListener(pageChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        viewPager?.removeOnPageChangeListener(pageChangeListener)
    }

    /**
     * Builds a width-to-height ratio string for ConstraintLayout, so 1.78 becomes "1.78:1".
     */
    fun setVideoViewAspectRatio(aspectRatio: Float) {
        (findViewById<FrameLayout>(R.id.media_view_container)
                .layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                "$aspectRatio:1"
    }
}
