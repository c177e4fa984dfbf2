/*
 * Builds a PendingIntent from a hand-made ProviderNotification and, through Robolectric's shadow,
 * inspects the intent it wraps: it must target DeepLinkSwitchActivity, carry the notification's
 * link as its data and set the push flag extra.
 */
package uk.co.quarator.news.app.ui

import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.news.app.DeepLinkSwitchActivity
import uk.co.quarator.news.push.PushProvider

/** Job: tapping a push notification opens its link through the deep-link switch as a push. */
@RunWith(RobolectricTestRunner::class)
class PushIntentFactoryTest {
    @Test
    fun notificationOpensItsLinkAsAPush() {
        val notification = object : PushProvider.ProviderNotification {
            override fun getBody() = "Headline"
            override fun getType() = 1
            override fun getLink() = "https://news.example/articles/1"
            override fun getTimestamp() = 42L
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = Unit
        }
        val pendingIntent = PushIntentFactory(ApplicationProvider.getApplicationContext()).createPendingIntent(notification)

        // savedIntent is the intent the PendingIntent was created with, so nothing needs to be
        // sent.
        val intent = shadowOf(pendingIntent).savedIntent
        assertEquals(DeepLinkSwitchActivity::class.java.name, intent.component!!.className)
        assertEquals("https://news.example/articles/1", intent.dataString)
        // The default is false, so the assertion fails if the extra is missing.
        assertTrue(intent.getBooleanExtra(DeepLinkSwitchActivity.EXTRA_PUSH_NOTIFICATION_FLAG, false))
    }
}
