/*
 * Parcelable like FollowData, but holds only the topic resource id and tracked events.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationData(
    val topicResourceId: String,
    val trackedEvents: List<TrackedEvent>
) : Parcelable
