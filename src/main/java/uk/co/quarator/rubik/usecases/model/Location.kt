/*
 * Names a place and flags whether it is the current location.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class Location(
    val name: String,
    val isCurrentLocation: Boolean
)
