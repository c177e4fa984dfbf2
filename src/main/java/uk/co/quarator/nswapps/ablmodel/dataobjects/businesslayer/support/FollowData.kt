/*
 * Parcelable value object, so instances can be stored in Android Bundles or Intents.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FollowData(
    val topicResourceId: String,
    val topicName: String,
    val actionName: String,
    val trackedEvents: List<TrackedEvent>
) : Parcelable
