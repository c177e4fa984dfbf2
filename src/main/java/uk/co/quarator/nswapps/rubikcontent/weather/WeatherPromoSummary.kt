package uk.co.quarator.nswapps.rubikcontent.weather

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.TrackedEvent

/**
 * The weather promo: the forecast for a [period] at a [location], and the events it tracks.
 */
@Parcelize
data class WeatherPromoSummary(
    val period: String,
    val location: Location,
    val forecast: Forecast,
    val trackedEvents: List<TrackedEvent>
) : Content, Parcelable
