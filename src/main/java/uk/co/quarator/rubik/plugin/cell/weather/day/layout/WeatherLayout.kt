/*
 * Custom ConstraintLayout for a weather cell, with headlineLayoutStyle as its default style
 * attribute, that builds its children on construction.
 */
package uk.co.quarator.rubik.plugin.cell.weather.day.layout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.rubik.plugin.cell.weather.R

class WeatherLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.headlineLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {
  init {
    // Inflates into this layout itself, so lookups by id on the layout find the weather views.
    inflate(context, R.layout.weather_layout, this)
  }
}
