/*
 * Builds the carousel view: it inflates its own layout, attaches the spacing decoration to the
 * inner RecyclerView, and styles the title from the CarouselLayout attributes, falling back to the
 * CarouselLayout style and then a default title appearance.
 */
package uk.co.quarator.rubik.plugin.carousel.chrysalis.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.cubit.view.common.setTextAppearance
import uk.co.quarator.rubik.plugin.carousel.chrysalis.R
import uk.co.quarator.rubik.plugin.carousel.chrysalis.util.CarouselItemDecoration

class CarouselLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.carouselLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public and assigned once in init, after inflation makes the view findable.
     */
    val recyclerView: RecyclerView

    init {
        // Inflation must come first, because the findViewById calls below look up views from this
        // layout.
        ViewGroup.inflate(context, R.layout.carousel_layout, this)
        recyclerView = findViewById(R.id.carousel_recyclerView)
        with(recyclerView) {
            addItemDecoration(CarouselItemDecoration())
        }
        val themedAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CarouselLayout,
            defStyleAttr,
            R.style.CarouselLayout
        )
        val titleView: MaterialTextView = findViewById(R.id.carousel_title)
        titleView.setTextAppearance(
            themedAttributes,
            R.styleable.CarouselLayout_carouselTitleTextAppearance,
            R.style.CarouselTitleTextAppearance
        )

        // The TypedArray is recycled only after the last attribute has been read from it.
        themedAttributes.recycle()
    }
}
