/*
 * An event with its trackers, made Parcelable by Parcelize-generated code.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackedEvent(
    val event: String,
    val trackers: List<Tracker>
) : Parcelable
