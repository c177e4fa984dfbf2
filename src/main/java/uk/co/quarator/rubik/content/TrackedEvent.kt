package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Tracker

/**
 * The trackers to tell when [event] happens.
 */
@Parcelize
data class TrackedEvent(val event: String, val trackers: List<Tracker>) : Parcelable
