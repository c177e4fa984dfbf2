package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The audio or video an item carries, and its length in milliseconds when known.
 */
@Parcelize
data class MediaType(val type: AVType, val duration: Long?) : Parcelable
