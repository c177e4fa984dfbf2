/*
 * Holds the title, subtitle, artwork and tap intent that a media notification shows. from builds
 * one from a context, searching that context for an activity so that tapping the notification can
 * reopen MediaNotificationActivity.
 */
package uk.co.quarator.rubik.medianotification.model

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import uk.co.quarator.rubik.common.IntentUtils
import uk.co.quarator.rubik.medianotification.NotificationMetadataController
import uk.co.quarator.rubik.medianotification.ui.MediaNotificationActivity

data class NotificationMetadata(
        override val title: String,
        override val subtitle: String,
        override val artworkUrl: String?,
        override val contentIntent: PendingIntent?
) : NotificationMetadataController.NotificationMetadata {
    companion object {
        @SuppressLint("WrongConstant")
        private fun createLaunchIntent(context: Context): PendingIntent? {
            return when (context) {
                is Activity -> {
                    val playerLauncherIntent = Intent(context, MediaNotificationActivity::class.java).apply {
                        // CLEAR_TOP together with SINGLE_TOP brings an existing player activity to
                        // the front instead of stacking a new copy on top of it.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                    PendingIntent.getActivity(context, 0, playerLauncherIntent, IntentUtils.DEFAULT_FLAGS)
                }
                // Unwrap wrappers until the underlying activity is found
                is ContextWrapper -> createLaunchIntent(context.baseContext)
                else -> null
            }
        }

        /**
         * If no activity is found beneath the context wrappers, contentIntent is null and the
         * notification has no tap action.
         */
        fun from(context: Context, title: String, subtitle: String, artworkUrl: String) = NotificationMetadata(title, subtitle, artworkUrl, createLaunchIntent(context))
    }
}
