/*
 * Immutable bundle of everything needed to build an album-art notification: text, artwork URL,
 * style, cancelability, optional action and launch intent, and channel id.
 */
package uk.co.quarator.rubik.medianotification.model

import android.app.PendingIntent
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import uk.co.quarator.smpan.audio.notification.NotificationEvent

@Parcelize
@Suppress("MemberVisibilityCanPrivate")
data class AlbumArtNotificationInfo(val title: String,
                                    val subtitle: String,
                                    val artworkUrl: String,
                                    val style: NotificationStyle,
                                    val cancelable: Boolean,
                                    val action: NotificationEvent?,
                                    val launchIntent: PendingIntent?,
                                    val notificationChannelId: String) : Parcelable
