/*
 * Creates the service under Robolectric and runs ShowNotificationCoroutine.show() twice: first
 * with a bare Intent, then with one carrying a MediaNotificationInfo. After each run it reads the
 * service's notification field.
 */
package uk.co.quarator.rubik.medianotification.service

import android.app.Notification
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.rubik.medianotification.model.MediaNotificationInfo
import uk.co.quarator.rubik.medianotification.model.NotificationStyle

/** Job: the media notification service shows the notification its intent carries; an intent without one shows nothing. */
@RunWith(RobolectricTestRunner::class)
class MediaNotificationServiceTest {
    /**
     * create() takes the service through onCreate, and get() returns that one instance, which both
     * show() calls below write into.
     */
    private val service = Robolectric.buildService(MediaNotificationService::class.java).create().get()

    @Test
    fun showsTheIntentsNotificationAndIgnoresAnIntentWithout() {
        // runBlocking waits for the suspending show() to finish, so the assertion sees its
        // outcome.
        runBlocking { ShowNotificationCoroutine(Intent(), service).show() }
        assertNull(service.notification)

        val info = MediaNotificationInfo(
            title = "The news at six", subtitle = "Radio 4", style = NotificationStyle(android.R.drawable.ic_media_play, android.R.color.black),
            action = null, launchIntent = null, notificationChannelId = "media",
        )
        // Which putExtra overload accepts the info depends on MediaNotificationInfo being
        // Parcelable or Serializable.
        runBlocking { ShowNotificationCoroutine(Intent().putExtra("notification_key", info), service).show() }
        // The info's title and subtitle are expected in the built Notification's EXTRA_TITLE and
        // EXTRA_TEXT respectively.
        assertEquals("The news at six", service.notification!!.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Radio 4", service.notification!!.extras.getString(Notification.EXTRA_TEXT))
    }
}
