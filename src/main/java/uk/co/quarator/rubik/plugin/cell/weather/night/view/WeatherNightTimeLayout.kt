/*
 * Root view of a night-time weather cell: a ConstraintLayout that inflates
 * weather_nighttime_layout into itself while it is being constructed, so its child views exist as
 * soon as the constructor returns.
 */
package uk.co.quarator.rubik.plugin.cell.weather.night.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import uk.co.quarator.rubik.plugin.cell.weather.R

class WeatherNightTimeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.headlineLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        ViewGroup.inflate(context, R.layout.weather_nighttime_layout, this)
    }
}
