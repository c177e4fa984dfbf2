/*
 * Inflates a video wall item into itself and sets the colours of its text views and background
 * from theme attributes, with fixed fallbacks. The setters then fill in the headline, topic,
 * summary and timestamp, and set the video container's aspect ratio. A timestamp is turned into
 * text by a presenter function. The default presenter gives relative time through a lazily built
 * DateUtils.
 */
package uk.co.quarator.cubit.view.videowall

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Date
import uk.co.quarator.cubit.utils.DateUtils
import uk.co.quarator.cubit.utils.TimeFromResources
import uk.co.quarator.cubit.view.R

class VideoWallItemLayout : RelativeLayout {

    /**
     * Built lazily, so resources are read only when the default presenter first formats a date. It
     * is given a lambda that returns the current time, not a fixed value.
     */
    private val dateUtils: DateUtils by lazy {
        DateUtils(
                { System.currentTimeMillis() },
                TimeFromResources(context.resources, true)
        )
    }

    /**
     * Looked up on each access rather than cached. It only resolves after the constructor has
     * inflated the layout.
     */
    val videoContainer: ViewGroup
        get() = findViewById<FixedRatioFrameLayout>(R.id.videoViewContainer)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Must come first, because every findViewById below and in the setters needs the children
        // this attaches.
        RelativeLayout.inflate(context, R.layout.cubit_item_video_wall, this)

        // These fallbacks are used when neither the XML, defStyleAttr nor the VideoWallItemLayout
        // style supplies a colour.
        val defaultWhite = ContextCompat.getColor(context, android.R.color.white)
        val ebonColor = ContextCompat.getColor(context, R.color.cubit_bbc_ebon)
        val rhinoColor = ContextCompat.getColor(context, R.color.cubit_bbc_rhino)

        val themedAttributes = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.VideoWallItemLayout,
                defStyleAttr,
                R.style.VideoWallItemLayout
        )

        // Headline, topic and summary share the primary text colour attribute. Only the timestamp
        // uses the dim one.
        findViewById<TextView>(R.id.videoTitleHeadline).setTextColor(
                themedAttributes.getColor(R.styleable.VideoWallItemLayout_videoWallItemPrimaryTextColour, defaultWhite)
        )

        findViewById<TextView>(R.id.videoTitleTimestamp).setTextColor(
                themedAttributes.getColor(R.styleable.VideoWallItemLayout_videoWallItemDimTextColour, rhinoColor)
        )

        findViewById<TextView>(R.id.videoTitleTopic).setTextColor(
                themedAttributes.getColor(R.styleable.VideoWallItemLayout_videoWallItemPrimaryTextColour, defaultWhite)
        )

        findViewById<TextView>(R.id.videoSummary).setTextColor(
                themedAttributes.getColor(R.styleable.VideoWallItemLayout_videoWallItemPrimaryTextColour, defaultWhite)
        )

        setBackgroundColor(
                themedAttributes.getColor(R.styleable.VideoWallItemLayout_videoWallItemBackground, ebonColor)
        )

        // The TypedArray must not be read after recycle, so this stays after the last getColor.
        themedAttributes.recycle()
    }

    /**
     * Each call returns a new lambda that passes the date's epoch milliseconds to the relative
     * timestamp formatter.
     */
    private fun defaultPresenter(): (Date) -> String = { dateUtils.getRelativeTimestamp(it.time) }

    private fun Date.present(presenter: (Date) -> String): String = presenter(this)

    fun setHeadlineText(headlineText: String?) {
        findViewById<TextView>(R.id.videoTitleHeadline).text = headlineText
    }

    fun setTopic(topicText: String?) {
        findViewById<TextView>(R.id.videoTitleTopic).text = topicText
    }

    fun setSummary(summaryText: String?) {
        findViewById<TextView>(R.id.videoSummary).text = summaryText
    }

    /**
     * A one-argument call resolves to this overload instead of the defaulted one below. Both paths
     * use the default presenter.
     */
    fun setTimestamp(timestamp: Date?) {
        setTimestamp(timestamp, defaultPresenter())
    }

    fun setVideoViewAspectRatio(aspectRatio: Float) {
        findViewById<FixedRatioFrameLayout>(R.id.videoViewContainer).setAspectRatio(aspectRatio)
    }

    /**
     * A null timestamp clears the text, because the presenter only runs for a non-null date.
     */
    fun setTimestamp(timestamp: Date?, presenter: (Date) -> String = defaultPresenter()) {
        val timestampText = timestamp?.present(presenter)
        findViewById<TextView>(R.id.videoTitleTimestamp).text = timestampText
    }
}
