package uk.co.quarator.cubit.view.contentCard

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import uk.co.quarator.cubit.view.R

/**
 * A generic "card" style layout, styled as a [CardView] with a title, subtitle, link, info text view and image.
 */
@SuppressLint("PrivateResource")
class ContentCardLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = R.attr.contentCardLayoutStyle
) : CardView(context, attrs, defStyleAttr) {
    private val image: ImageView
    /**
     * Nullable views may be absent from the chosen layout. Their setters then do nothing.
     */
    private val badgeContainer: View?
    private val badgeIcon: ImageView?
    private val badgeText: TextView?
    private val title: TextView
    private val subtitle: TextView?
    private val link: TextView
    private val linkDivider: View?
    private val info: TextView?
    private val orderedBadge: TextView?
    val placeholder: Drawable?

    init {
        // Values come from the XML attributes first, then the defStyleAttr theme attribute, then
        // R.style.ContentCardLayout. The array stays open until every value below is read.
        val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ContentCardLayout, defStyleAttr, R.style.ContentCardLayout)

        // Match the parent's width and wrap the content's height
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // The contentCardLayout attribute picks which layout fills the card. Inflating with this
        // as root attaches the children directly, so the findViewById calls below search them.
        val layoutId = typedArray.getResourceId(
                R.styleable.ContentCardLayout_contentCardLayout, R.layout.cubit_item_small_horizontal_promo_card)
        LayoutInflater.from(context).inflate(layoutId, this)

        // Find the views from the inflated layout
        title = findViewById(R.id.content_card_title)
        subtitle = findViewById(R.id.content_card_subtitle)
        image = findViewById(R.id.content_card_image)
        link = findViewById(R.id.content_card_link)
        linkDivider = findViewById(R.id.content_card_info_divider)
        info = findViewById(R.id.content_card_info)
        orderedBadge = findViewById(R.id.content_card_ordered_badge)
        badgeContainer = findViewById(R.id.content_card_badge)
        badgeText = findViewById(R.id.content_card_badge_text)
        badgeIcon = findViewById(R.id.content_card_badge_icon)

        when {
            resources.configuration.fontScale > 1 -> {
                // Reduce the number of title lines in proportion to the larger font scale
                if (title.minLines > 1) {
                    // The division truncates. For example, 3 lines at font scale 1.3 gives 2.3, so
                    // 2 lines, and 2 lines at 1.5 gives 1 line. Values of 1 are left alone.
                    title.minLines = (title.minLines.toFloat() / resources.configuration.fontScale).toInt()
                }
                if (title.maxLines > 1) {
                    title.maxLines = (title.maxLines.toFloat() / resources.configuration.fontScale).toInt()
                }

            }
        }

        setTitleText(typedArray.getString(R.styleable.ContentCardLayout_contentCardTitleText))
        // getDimension returns pixels, matching the COMPLEX_UNIT_PX used by every size setter.
        setTitleTextSize(typedArray.getDimension(R.styleable.ContentCardLayout_contentCardTitleTextSize, 0f))
        setTitleTextColor(typedArray.getColor(R.styleable.ContentCardLayout_contentCardTitleTextColor, 0))

        setSubtitleText(typedArray.getString(R.styleable.ContentCardLayout_contentCardSubtitleText))
        setSubtitleTextSize(typedArray.getDimension(R.styleable.ContentCardLayout_contentCardSubtitleTextSize, 0f))
        setSubtitleTextColor(typedArray.getColor(R.styleable.ContentCardLayout_contentCardSubtitleTextColor, 0))

        setLinkText(typedArray.getString(R.styleable.ContentCardLayout_contentCardLinkText))
        setLinkTextSize(typedArray.getDimension(R.styleable.ContentCardLayout_contentCardLinkTextSize, 0f))
        setLinkTextColor(typedArray.getColor(R.styleable.ContentCardLayout_contentCardLinkTextColor, 0))

        setInfoText(typedArray.getString(R.styleable.ContentCardLayout_contentCardInfoText))
        setInfoTextSize(typedArray.getDimension(R.styleable.ContentCardLayout_contentCardInfoTextSize, 0f))
        setInfoTextColor(typedArray.getColor(R.styleable.ContentCardLayout_contentCardInfoTextColor, 0))

        // The placeholder is only held for callers. It is not applied to the image here.
        placeholder = typedArray.getDrawable(R.styleable.ContentCardLayout_contentCardImagePlaceholder)

        // Badge setters run in this order, so a hidden container still receives its text, icon and
        // colors.
        setBadgeVisibility(typedArray.getVisibility(R.styleable.ContentCardLayout_contentCardBadgeVisibility))
        setBadgeText(typedArray.getString(R.styleable.ContentCardLayout_contentCardBadgeText))
        setBadgeIcon(typedArray.getDrawable(R.styleable.ContentCardLayout_contentCardBadgeIcon))
        setBadgeTextSize(typedArray.getDimension(R.styleable.ContentCardLayout_contentCardBadgeTextSize, 0f))
        setBadgeTextColor(typedArray.getColor(R.styleable.ContentCardLayout_contentCardBadgeTextColor, 0))
        setBadgeBackgroundColor(typedArray.getColor(R.styleable.ContentCardLayout_contentCardBadgeBackgroundColor, 0))
        // An unset style reads as 0, which is Typeface.NORMAL.
        setBadgeTextStyle(typedArray.getInt(R.styleable.ContentCardLayout_contentCardBadgeStyle, 0))

        setOrderedBadgeVisibility(typedArray.getVisibility(R.styleable.ContentCardLayout_contentCardOrderedBadgeVisibility))
        setOrderedBadgeText(typedArray.getString(R.styleable.ContentCardLayout_contentCardOrderedBadgeText))
        setOrderedBadgeTextSize(
                typedArray.getDimension(
                        R.styleable.ContentCardLayout_contentCardOrderedBadgeTextSize,
                        0f))

        // Must stay after the last read. The array cannot be used once recycled.
        typedArray.recycle()
    }

    /**
     * 8 is the value of View.GONE, so a badge stays hidden unless a style or XML attribute shows
     * it.
     */
    private fun TypedArray.getVisibility(@StyleableRes resourceId: Int) = getInt(resourceId, 8)

    /**
     * True only when the icon view exists and currently holds a drawable.
     */
    private val isBadgeIconRequired get()= badgeIcon?.drawable != null

    /**
     * This does not always hide the icon. It shows the icon when a drawable is set and hides it
     * otherwise, and does nothing without an icon view.
     */
    fun disableBadgeIcon() {
        if (isBadgeIconRequired)
            badgeIcon?.visibility = VISIBLE
        else
            badgeIcon?.visibility = GONE
    }

    fun disableBadgeText(isDisable: Boolean) {
        if (isDisable)
            badgeText?.visibility = GONE
        else
            badgeText?.visibility = VISIBLE
    }

    /**
     * Hiding the info text also hides the divider, but showing it again leaves the divider as it
     * was.
     */
    fun disableInfoText(isDisable: Boolean) {
        info?.visibility = if (isDisable) GONE else VISIBLE
        if (isDisable)
            linkDivider?.visibility = GONE
    }

    /**
     * Provides access to the [ImageView] inside this layout
     */
    val imageView: ImageView get() = image

    /**
     * Provides access to the link [TextView] inside this layout
     */
    val linkView: TextView get() = link

    fun setBadgeBackgroundColor(@ColorInt color: Int) {
        badgeContainer?.setBackgroundColor(color)
    }

    /**
     * Sets the icon for the badge.
     */
    fun setBadgeIcon(@DrawableRes resId: Int) {
        // An id that does not resolve to a drawable throws Resources.NotFoundException.
        badgeIcon?.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }

    fun setBadgeIcon(icon: Drawable?) {
        badgeIcon?.setImageDrawable(icon)
    }

    /**
     * Sets the text of the badge using [textResId]
     *
     * @see [setBadgeText]
     */
    fun setBadgeText(@StringRes textResId: Int) {
        setBadgeText(context.getString(textResId))
    }

    /**
     * Sets the text of the badge
     */
    fun setBadgeText(text: CharSequence?) {
        badgeText?.text = text
    }

    /**
     * Sets the color of the badge text
     */
    fun setBadgeTextColor(@ColorInt textColor: Int) {
        badgeText?.setTextColor(textColor)
    }

    /**
     * Sets the text size of the badge
     */
    fun setBadgeTextSize(@Dimension textSize: Float) {
        badgeText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Sets the text style of the badge
     */
    fun setBadgeTextStyle(textStyle: Int) {
        badgeText?.setTypeface(null, textStyle)
    }

    /**
     * Sets the badge visibility
     */
    fun setBadgeVisibility(visibility: Int) {
        badgeContainer?.visibility = visibility
    }

    /**
     * Sets the text of the info label using [textResId]
     *
     * @see [setInfoText]
     */
    fun setInfoText(@StringRes textResId: Int) {
        setInfoText(context.getString(textResId))
    }

    /**
     * Sets the text of the info label
     */
    fun setInfoText(text: CharSequence?) {
        info?.text = text
    }

    /**
     * Sets the color of the info label
     */
    fun setInfoTextColor(@ColorInt textColor: Int) {
        info?.setTextColor(textColor)
    }

    /**
     * Sets the text size of the info label
     */
    fun setInfoTextSize(@Dimension textSize: Float) {
        info?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setInfoTextDescription(contentDescription: String) {
        info?.contentDescription = contentDescription
    }

    /**
     * Sets the text of the link using [textResId]
     *
     * @see [setLinkText]
     */
    fun setLinkText(@StringRes textResId: Int) {
        setLinkText(context.getString(textResId))
    }

    /**
     * Sets the text of this link, if a null or empty string is passed in the link and link divider [View]s will be
     * removed.
     */
    fun setLinkText(text: CharSequence?) {
        // Null and "" both hide the link. The old text is kept while hidden.
        if (text != null && text.isNotEmpty()) {
            link.text = text
            link.visibility = View.VISIBLE
            // The divider is shown with the link even if disableInfoText(true) hid it earlier, so
            // call order decides the divider's final state.
            linkDivider?.visibility = View.VISIBLE
        } else {
            link.visibility = View.GONE
            linkDivider?.visibility = View.GONE
        }
    }


    /**
     * Sets the color of the link
     */
    fun setLinkTextColor(@ColorInt textColor: Int) {
        link.setTextColor(textColor)
    }

    /**
     * Sets the text size of the link
     */
    fun setLinkTextSize(@Dimension textSize: Float) {
        link.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Sets ordered badge's title
     */
    fun setOrderedBadgeText(@StringRes textResId: Int) = setOrderedBadgeText(context.getString(textResId))

    /**
     * Sets ordered badge's title
     */
    fun setOrderedBadgeText(text: CharSequence?) {
        orderedBadge?.text = text
    }

    /**
     * Sets ordered badge's text size
     */
    fun setOrderedBadgeTextSize(@Dimension textSize: Float) {
        orderedBadge?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Sets ordered badge's visibility
     */
    fun setOrderedBadgeVisibility(visibility: Int) {
        orderedBadge?.visibility = visibility
    }

    /**
     * Sets the text of the subtitle using [textResId]
     *
     * @see [setSubtitleText]
     */
    fun setSubtitleText(@StringRes textResId: Int) {
        setSubtitleText(context.getString(textResId))
    }

    /**
     * Sets the text of the subtitle
     */
    fun setSubtitleText(text: CharSequence?) {
        subtitle?.text = text
    }

    /**
     * Sets the color of the subtitle
     */
    fun setSubtitleTextColor(@ColorInt textColor: Int) {
        subtitle?.setTextColor(textColor)
    }

    /**
     * Sets the text size of the subtitle
     */
    fun setSubtitleTextSize(@Dimension textSize: Float) {
        subtitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Sets the text of the title using [textResId]
     *
     * @see [setTitleText]
     */
    fun setTitleText(@StringRes textResId: Int) {
        setTitleText(context.getString(textResId))
    }

    /**
     * Sets the text of the title
     */
    fun setTitleText(text: CharSequence?) {
        title.text = text
    }

    /**
     * Sets the color of the title
     */
    fun setTitleTextColor(@ColorInt textColor: Int) {
        title.setTextColor(textColor)
    }

    /**
     * Sets the text size of the title
     */
    fun setTitleTextSize(@Dimension textSize: Float) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Gives the same full-width, wrap-height params the constructor sets, for when the card is
     * added without params.
     */
    override fun generateDefaultLayoutParams(): LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
}
