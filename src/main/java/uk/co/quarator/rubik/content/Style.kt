/*
 * Parcelable enum with two size styles, small and regular.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Style: Parcelable {
    SMALL, REGULAR;
}
