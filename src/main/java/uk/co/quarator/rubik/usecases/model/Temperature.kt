/*
 * Wraps a Celsius reading as an Int, so only whole degrees are held.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class Temperature(
    val celsius: Int
)
