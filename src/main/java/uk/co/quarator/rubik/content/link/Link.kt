package uk.co.quarator.rubik.content.link

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where an item leads, and the trackers told when it is followed.
 */
@Parcelize
data class Link(val destination: Destination, val trackers: List<Tracker>) : Parcelable
