/*
 * Pairs a list of link destinations with optional trackers, which default to null.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class Link(
    val destinations: List<Destination>,
    val trackers: List<Tracker>? = null
)
