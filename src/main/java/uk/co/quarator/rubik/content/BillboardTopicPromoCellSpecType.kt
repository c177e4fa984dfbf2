/*
 * Parcelable enum of the five layout variants a billboard topic promo cell can take.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class BillboardTopicPromoCellSpecType : Parcelable {
    FullWidthTop, FullWidth, FullWidthTopBottom, ContainedTopBottom, ContainedTop;
}
