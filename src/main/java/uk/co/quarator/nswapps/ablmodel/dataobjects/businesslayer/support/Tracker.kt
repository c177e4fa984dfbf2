/*
 * A tracker's type and its payload, whose values may be null; @Parcelize makes it parcelable.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tracker(
    val type: String,
    val payload: Map<String, String?>
) : Parcelable
