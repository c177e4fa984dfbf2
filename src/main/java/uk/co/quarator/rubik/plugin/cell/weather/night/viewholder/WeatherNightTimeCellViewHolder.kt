/*
 * Holds one night-time weather cell for a RecyclerView and implements the cell view interface.
 * Each setter looks up its child view by id in the layout on every call and updates it. Text and
 * visibility changes go through the setTextIfNot and setVisibilityIfNot helpers. The click
 * listener is attached separately through bindClickListener, which the delegate calls after the
 * presenter has bound the data.
 */
package uk.co.quarator.rubik.plugin.cell.weather.night.viewholder

import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import io.reactivex.Observable

import uk.co.quarator.rubik.plugin.cell.weather.R
import uk.co.quarator.rubik.plugin.cell.weather.helpers.WeatherHelpers
import uk.co.quarator.rubik.plugin.cell.weather.helpers.setTextIfNot
import uk.co.quarator.rubik.plugin.cell.weather.helpers.setVisibilityIfNot
import uk.co.quarator.rubik.plugin.cell.weather.night.view.WeatherNightTimeLayout

class WeatherNightTimeCellViewHolder<IntentT> (val layout: WeatherNightTimeLayout, clickBinder: (View) -> Observable<Any>) :
    RecyclerView.ViewHolder(layout),
    WeatherNightTimeCellView {
    /**
     * Unlike the text setters, the icon is set directly, with no helper in between.
     */
    override fun setWeatherIcon(@DrawableRes icon: Int) {
        layout.findViewById<ImageView>(R.id.weather_icon).setImageResource(icon)
    }

    override fun setLocationText(locationText: String) {
        val locationTextView = layout.findViewById<MaterialTextView>(R.id.location_text)
        locationTextView.setTextIfNot(locationText)
    }

    override fun setCurrentLocationIconVisibility(visibility: Int) {
        layout.findViewById<ImageView>(R.id.current_location_icon).setVisibilityIfNot(visibility)
    }

    override fun setWeatherDescription(weatherDescription: String) {
        layout.findViewById<MaterialTextView>(R.id.weather_description_text).setTextIfNot(weatherDescription)
    }

    override fun setLowTemp(lowTemp: String) {
        layout.findViewById<MaterialTextView>(R.id.temperature_low).setTextIfNot(lowTemp)
    }

    override fun setPeriodText(periodText: String) {
        layout.findViewById<MaterialTextView>(R.id.period_text).setTextIfNot(periodText)
    }

    /**
     * A view holds one OnClickListener, so each call replaces the previous one. The listener is
     * built from the context alone, so it does not depend on which view model was bound.
     */
    fun bindClickListener() {
        val context = layout.context
        layout.setOnClickListener(WeatherHelpers.createWeatherLayoutClickListener(context))
    }
}
