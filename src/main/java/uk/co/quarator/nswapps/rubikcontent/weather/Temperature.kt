package uk.co.quarator.nswapps.rubikcontent.weather

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A temperature in degrees Celsius.
 */
@Parcelize
data class Temperature(val celsius: Int) : Parcelable
