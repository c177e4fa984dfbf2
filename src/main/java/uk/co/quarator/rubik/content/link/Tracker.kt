package uk.co.quarator.rubik.content.link

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A statistics tracker of a given type and its payload.
 */
@Parcelize
data class Tracker(val type: String, val payload: Map<String, String>) : Parcelable
