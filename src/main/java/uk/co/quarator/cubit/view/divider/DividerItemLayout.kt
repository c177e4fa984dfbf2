/*
 * Hosts an inflated divider line whose colour and thickness are changed at runtime through its
 * background drawable. The constructor obtains and recycles styled attributes without reading any
 * of them, so the initial styling comes from the layout alone. Both setters act only when the
 * line's background is a GradientDrawable and otherwise do nothing.
 */
package uk.co.quarator.cubit.view.divider

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import uk.co.quarator.cubit.view.R

class DividerItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.dividerItemLayoutStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DividerItemLayout,
            defStyleAttr,
            R.style.DividerItemLayout
        )

        LayoutInflater.from(context).inflate(
            R.layout.cubit_item_divider,
            this
        )

        typedArray.recycle()
    }

    fun setLineColour(@ColorRes lineColor: Int) {
        // Mutating first keeps the change from reaching other views that share this drawable's
        // state; lineColor is a colour resource id, resolved to a colour value here.
        if (findViewById<View>(R.id.divider_line).background is GradientDrawable) {
            (findViewById<View>(R.id.divider_line).background.mutate() as GradientDrawable)
                .apply {
                    setColor(ContextCompat.getColor(context, lineColor))
                }
        }
    }

    fun setLineHeight(lineHeight: Int) {
        // Converts dp to pixels: 2 dp at density 3.0 gives 6.0 px, and toInt below truncates 1 dp
        // at density 1.5 to 1 px. The width stays at the drawable's intrinsic width.
        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            lineHeight.toFloat(), resources.displayMetrics
        )

        if (findViewById<View>(R.id.divider_line).background is GradientDrawable) {
            (findViewById<View>(R.id.divider_line).background.mutate() as GradientDrawable)
                .apply {
                    setSize(findViewById<View>(R.id.divider_line).background.intrinsicWidth,
                        size.toInt())
                }
        }
    }
}
