/*
 * Contract for pushing notification content and styling under a string key; metadata carries a
 * required title plus optional subtitle, artwork URL and tap intent.
 */
package uk.co.quarator.rubik.medianotification

import android.app.PendingIntent

import uk.co.quarator.rubik.medianotification.model.NotificationStyle

interface NotificationMetadataController {
    fun setMetadata(key: String, metadata: NotificationMetadata)
    fun setStyle(key: String, style: NotificationStyle)

    interface NotificationMetadata {
        val title: String
        val subtitle: String?
        val artworkUrl: String?
        val contentIntent: PendingIntent?
    }
}
