/*
 * Checks which screen NotificationSettingsLauncher.launch opens from a FragmentActivity, depending
 * on the PushService user setting and on the system notification permission. The activity has a
 * container view and a fragment factory that maps NotificationSettingsFragment to a plain
 * Fragment. A launch that picks the in-app topics screen therefore shows up as a back-stack entry.
 * A launch that picks the system screen shows up as a started activity with
 * ACTION_APP_NOTIFICATION_SETTINGS. pushEnabled is shared by the test steps and the PushService
 * object, so setting it before a launch chooses the branch.
 */
package uk.co.quarator.chrysalis.settings

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsFragment

/** Job: opening the notification settings (onboarding, settings): the topics screen, or the system's settings. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsLauncherTest {

    /**
     * Starts true, so a test that sets nothing sees push on. enable and disable below write this
     * field, and getUserNotificationsEnabled reads it.
     */
    private var pushEnabled = true
    private val push = object : PushService {
        override fun setUp(context: Context, analyticsEnabled: Boolean, uiConfigurator: PushService.UIConfigurator, airshipReadyDelegate: () -> Unit) {}
        override fun start() {}
        override fun enable() = true.also { pushEnabled = true }
        override fun disable() = true.also { pushEnabled = false }
        override fun getUserNotificationsEnabled() = pushEnabled
    }
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        // A settings-like host: the topics screen comes from its fragment factory into its container.
        supportFragmentManager.fragmentFactory =
            AppFragmentFactory(mapOf(NotificationSettingsFragment::class.java to Provider<Fragment> { Fragment() }))
        setContentView(FrameLayout(this).apply { id = R.id.container })
    }

    /**
     * Runs one launch, then flushes pending fragment transactions so the back-stack count is
     * current. Returns the action of the next started intent, or null when no activity was
     * started. Each call consumes one started intent, so two calls in one test each see only their
     * own launch.
     */
    private fun launchAndGetSystemSettings(): String? {
        NotificationSettingsLauncher(push).launch(activity)
        activity.supportFragmentManager.executePendingTransactions()
        return shadowOf(activity).nextStartedActivity?.action
    }

    @Test
    fun topicsScreenWhenPushOnAndAllowed() {
        assertNull(launchAndGetSystemSettings())
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun systemSettingsWhenPushOffOrBlockedBySystem() {
        pushEnabled = false
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, launchAndGetSystemSettings())
        pushEnabled = true
        // Push is back on here, so only the system-level block set through the NotificationManager
        // shadow decides this second launch.
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, launchAndGetSystemSettings())
        // Checked after both launches: neither one put the topics screen on the back stack.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }
}
