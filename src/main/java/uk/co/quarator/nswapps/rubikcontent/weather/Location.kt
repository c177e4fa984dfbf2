package uk.co.quarator.nswapps.rubikcontent.weather

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The place a forecast is for; [isCurrentLocation] when it is where the device is.
 */
@Parcelize
data class Location(val name: String, val isCurrentLocation: Boolean) : Parcelable
