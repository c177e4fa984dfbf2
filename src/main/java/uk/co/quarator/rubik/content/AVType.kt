/*
 * Parcelable enum telling whether a piece of media is audio or video.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AVType : Parcelable {
    AUDIO, VIDEO;
}
