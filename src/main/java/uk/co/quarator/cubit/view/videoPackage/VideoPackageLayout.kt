/*
 * Builds a card that shows an info line, a video count and two stacked images that cycle through a
 * list of URLs. The layout comes from the videoPackageLayout attribute, defaulting to the promo
 * card, and must contain the info, count and both image ids. Callers supply the loader and URLs
 * through setImageTransitionHandler. The card starts the rotation when attached to a window and
 * stops it when detached, so images cycle only while it is attached.
 */
package uk.co.quarator.cubit.view.videoPackage

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.cardview.widget.CardView
import uk.co.quarator.cubit.view.R
import uk.co.quarator.cubit.view.videoPackage.helper.ImageSwitcherLoader
import uk.co.quarator.cubit.view.videoPackage.helper.ImageTransitionHandler

@SuppressLint("ViewConstructor")
class VideoPackageLayout : CardView {

    private val info: TextView
    private val videoCount: TextView
    private val imageView: ImageView
    private val imageView2: ImageView
    /**
     * Must be set through setImageTransitionHandler before the card is attached, because
     * onAttachedToWindow reads it.
     */
    private lateinit var transitioner: ImageTransitionHandler

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.videoPackageLayoutStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defaultStyle: Int) : super(
        context,
        attrs,
        defaultStyle
    ) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VideoPackageLayout,
            defaultStyle,
            R.style.VideoPackageLayout
        )

        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        val packageLayout = attributes.getResourceId(
            R.styleable.VideoPackageLayout_videoPackageLayout,
            R.layout.cubit_item_video_package_promo_card
        )
        LayoutInflater.from(context).inflate(packageLayout, this)
        info = findViewById(R.id.video_package_info)
        videoCount = findViewById(R.id.video_package_count)
        imageView = findViewById(R.id.video_package_image)
        imageView2 = findViewById(R.id.video_package_image2)

        // A missing or empty attribute string hides the info line.
        setInfoText(attributes.getString(R.styleable.VideoPackageLayout_videoPackageInfoText))
        attributes.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        transitioner.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        transitioner.stop()
    }

    @VisibleForTesting
    fun getImageView(): ImageView = imageView

    fun setCountText(videos: Int) {
        // The count is passed as the format argument of the cubit_videos_of_the_count string.
        videoCount.text = context.getString(R.string.cubit_videos_of_the_count, videos)
    }

    /**
     * Both image views are handed over so the handler can alternate between them. urls must be
     * non-empty, because start reads urls[0].
     */
    fun setImageTransitionHandler(
        imageSwitcherLoader: ImageSwitcherLoader,
        urls: List<String>
    ) {
        transitioner = ImageTransitionHandler(imageView, imageView2, imageSwitcherLoader, urls)
    }

    fun setInfoText(@StringRes id: Int) {
        setInfoText(context.getString(id))
    }

    /**
     * Non-empty text is shown and made visible. Null or empty text sets GONE, so the line takes no
     * space.
     */
    fun setInfoText(text: CharSequence?) {
        text?.takeIf { it.isNotEmpty() }
            ?.apply {
                info.text = text
                info.visibility = View.VISIBLE
            } ?: run { info.visibility = View.GONE }
    }
}
