/*
 * Sets up the push service from PushServiceFactory with fake UI, settings and credentials
 * collaborators, then delivers messages through Airship's push manager and reads the posted
 * notifications from Robolectric's NotificationManager shadow. Set-up alone registers a channel
 * but leaves user notifications off; start() turns them on. Channel choice follows the message
 * extras, and tap intents pass through the UI configurator's pendingIntent, which records them.
 * The second test shows set-up refusing credentials that are not AirshipCredentials.
 */
package uk.co.quarator.analytics.push_notifications

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.urbanairship.Airship
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.analytics.push_notifications.airship.AirshipCredentials

/** Job: push set-up through Airship (the Urban Airship stand-in), then pushes shown on their channel. */
@RunWith(RobolectricTestRunner::class)
class PushSetUpTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val tapped = mutableListOf<Intent>()

    private val ui = object : PushService.UIConfigurator {
        override fun icon() = android.R.drawable.ic_dialog_info
        override fun colourInt() = 0xFFBB1919.toInt()
        override fun channelIdInDepth() = "in-depth"
        override fun channelIdWithSound() = "sound"
        override fun channelIdNoSound() = "quiet"
        override fun notificationSoundFile() = null
        override fun pendingIntent(intent: Intent): PendingIntent {
            tapped += intent
            // The list size as request code gives each PendingIntent its own code, so Android does
            // not hand back an earlier one for a later intent; FLAG_IMMUTABLE is required from
            // Android 12.
            return PendingIntent.getActivity(context, tapped.size, intent, PendingIntent.FLAG_IMMUTABLE)
        }
    }

    /**
     * Every read returns the caller's default and writes are dropped, so set-up sees default
     * settings only.
     */
    private val store = object : PushService.ConfigurationStore {
        override fun getString(keyId: Int, defaultValue: String?) = defaultValue
        override fun getBoolean(keyId: Int, defaultValue: Boolean) = defaultValue
        override fun putBoolean(keyId: Int, value: Boolean) = Unit
    }

    /**
     * AirshipCredentials is the default; its four arguments are fixed test values.
     */
    private fun service(credentials: PushProvider.CredentialsProvider.Credentials = AirshipCredentials("pk", "ps", "dk", "ds")) =
        PushServiceFactory().create(context, object : PushService.ChannelProvider {}, object : PushProvider.CredentialsProvider {
            override fun create(testConfigurator: PushService.TestConfigurator) = credentials
        }, store)

    /**
     * Each message has the same alert and url; the given pairs are added as further string extras,
     * such as tags or a sound.
     */
    private fun deliver(vararg extras: Pair<String, String>) = Airship.getPush().deliverPush(PushMessage(Bundle().apply {
        putString(PushMessage.EXTRA_ALERT, "Storm hits coast")
        putString("url", "https://127.0.0.1/news/world-1001")
        extras.forEach { (key, value) -> putString(key, value) }
    }))

    private fun posted() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun setUpTakesOffThenStartTurnsPushOn() {
        var ready = false
        val push = service()
        // The ready callback has already run when setUp returns, as the next assertion shows.
        push.setUp(context, true, ui) { ready = true }
        assertTrue(ready)
        assertNotNull(Airship.getChannel().id)
        assertFalse(push.getUserNotificationsEnabled())

        push.start()
        assertTrue(push.getUserNotificationsEnabled())
        // Three pushes pick three channels: the in_depth audience tag gives "in-depth", a sound
        // extra without that tag gives "sound", and no extras give "quiet".
        deliver("audience_tags" to "news, in_depth", "com.urbanairship.sound" to "default")
        deliver("com.urbanairship.sound" to "default")
        deliver()
        assertEquals(listOf("in-depth", "sound", "quiet"), posted().map { it.channelId })
        // The message url becomes the data of the first intent handed to pendingIntent.
        assertEquals("https://127.0.0.1/news/world-1001", tapped.first().dataString)

        assertFalse(push.disable())
        // After disable, a delivered push posts nothing, so the count stays at the three from
        // before.
        deliver()
        assertEquals(3, posted().size)
    }

    @Test(expected = ClassCastException::class)
    fun credentialsOfAnotherProviderAreRefused() {
        // An anonymous Credentials object, not AirshipCredentials, makes setUp throw
        // ClassCastException.
        service(object : PushProvider.CredentialsProvider.Credentials {}).setUp(context, false, ui) {}
    }
}
