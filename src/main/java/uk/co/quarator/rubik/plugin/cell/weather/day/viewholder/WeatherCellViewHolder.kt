/*
 * RecyclerView view holder that wraps a WeatherLayout and implements WeatherCellView, so
 * WeatherCellPresenter can bind it. Each setter looks its child view up by id on every call. The
 * text and visibility setters skip the write when the value already matches, while the icon setter
 * always sets the resource. A click listener is attached only when bindClickListener is called,
 * and it is built by WeatherHelpers from the layout's context.
 */
package uk.co.quarator.rubik.plugin.cell.weather.day.viewholder

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import io.reactivex.Observable
import uk.co.quarator.rubik.plugin.cell.weather.R
import uk.co.quarator.rubik.plugin.cell.weather.day.layout.WeatherLayout
import uk.co.quarator.rubik.plugin.cell.weather.helpers.WeatherHelpers
import uk.co.quarator.rubik.plugin.cell.weather.helpers.setTextIfNot
import uk.co.quarator.rubik.plugin.cell.weather.helpers.setVisibilityIfNot

class WeatherCellViewHolder<IntentT>(
  val layout: WeatherLayout,
  clickBinder: (view: View) -> Observable<Any>,
) : RecyclerView.ViewHolder(layout),
  WeatherCellView {

  /**
   * Calling this again replaces the earlier listener, since a View holds one click listener.
   */
  fun bindClickListener(): Unit = layout.setOnClickListener(
    WeatherHelpers.createWeatherLayoutClickListener(layout.context)
  )

  override fun setLowTemperature(lowTemp: String) {
    layout.findViewById<MaterialTextView>(R.id.temperature_low).setTextIfNot(lowTemp)
  }

  override fun setHighTemperature(highTemp: String) {
    layout.findViewById<MaterialTextView>(R.id.temperature_high).setTextIfNot(highTemp)
  }

  override fun setPeriodText(periodText: String) {
    layout.findViewById<MaterialTextView>(R.id.period_text).setTextIfNot(periodText)
  }

  override fun setLocationText(locationText: String) {
    layout.findViewById<MaterialTextView>(R.id.location_text).setTextIfNot(locationText)
  }

  override fun setWeatherDescription(weatherDescription: String) {
    layout.findViewById<MaterialTextView>(R.id.weather_description_text)
        .setTextIfNot(weatherDescription)
  }

  override fun setCurrentLocationVisibility(visibility: Int) {
    layout.findViewById<ImageView>(R.id.current_location_icon).setVisibilityIfNot(visibility)
  }

  override fun setIconResource(@DrawableRes iconRes: Int) {
    // Unlike the other setters, this has no equality check, so the image is reset on every bind.
    layout.findViewById<ImageView>(R.id.weather_icon).setImageResource(iconRes)
  }
}
