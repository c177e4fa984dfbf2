package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The header of a topic page: its title, subtitle and picture, and the state of its follow button
 * (for the topic [uasResourceId]) and, when notifications are available, of its notifications button.
 */
@Parcelize
data class TopicHeader(
    val uasResourceId: String,
    val title: String,
    val subtitle: String?,
    val image: Image?,
    val areNotificationsAvailable: Boolean,
    val buttonState: TopicHeaderButtonState,
    val notificationsButtonState: TopicHeaderButtonState?
) : Content, Parcelable
