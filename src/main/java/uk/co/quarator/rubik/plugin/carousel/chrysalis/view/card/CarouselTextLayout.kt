/*
 * Builds a single text carousel card: it inflates the card layout into itself, then reads the
 * CarouselLayout attributes to colour the card background and style the title, using the same
 * default style attribute and style as CarouselLayout.
 */
package uk.co.quarator.rubik.plugin.carousel.chrysalis.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.cubit.view.common.setTextAppearance
import uk.co.quarator.cubit.view.common.themeColor
import uk.co.quarator.rubik.plugin.carousel.chrysalis.R

/**
 * Suppresses the lint warning about passing this out of the constructor, as inflate does by using
 * this as the parent.
 */
@Suppress("ThisLeaksThis")
class CarouselTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.carouselLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        ViewGroup.inflate(context, R.layout.carousel_item_text, this)
        val themedAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CarouselLayout,
            defStyleAttr,
            R.style.CarouselLayout
        )

        val backgroundCard: MaterialCardView = findViewById(R.id.carousel_item_card)
        // If carouselCardBackgroundColor is unset, the resource id falls back to what themeColor
        // returns for colorBackground; either is then resolved to a colour int by
        // ContextCompat.getColor.
        val backgroundColorResId = themedAttributes.getResourceId(
            R.styleable.CarouselLayout_carouselCardBackgroundColor,
            context.themeColor(android.R.attr.colorBackground)
        )
        backgroundCard.setCardBackgroundColor(ContextCompat.getColor(context, backgroundColorResId))

        val titleView: MaterialTextView = findViewById(R.id.carousel_item_title)
        titleView.setTextAppearance(
            themedAttributes,
            R.styleable.CarouselLayout_carouselCardTextAppearance,
            R.style.CarouselCardTextAppearance
        )

        themedAttributes.recycle()
    }
}
