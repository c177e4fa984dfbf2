/*
 * Hosts SettingsFragment in a FragmentActivity and checks its version summary and what tapping its
 * first two rows starts. The fragment gets a real NotificationSettingsLauncher over a PushService
 * that reports notifications off, so the first row must open the system notification settings. The
 * second row must start LicencesActivity. Constructor arguments the test does not exercise are
 * filled by unused().
 */
package uk.co.quarator.chrysalis.settings

import android.content.Context
import android.provider.Settings
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.DeviceInfo
import uk.co.quarator.chrysalis.core.navigation.BaseNavigator
import uk.co.quarator.chrysalis.core.testAppInfo
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher
import uk.co.quarator.chrysalis.settings.ui.LicencesActivity
import uk.co.quarator.chrysalis.settings.ui.SettingsFragment

/** Job: the settings list shows the app's version and opens the notification settings and the licences. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    /**
     * Creates a java.lang.reflect.Proxy for T, which must be an interface. Every method on it
     * returns null, so calling a method with a primitive return type throws NullPointerException.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun versionRowAndEntriesOpenTheirScreens() {
        val push = object : PushService {
            override fun setUp(context: Context, analyticsEnabled: Boolean, uiConfigurator: PushService.UIConfigurator, airshipReadyDelegate: () -> Unit) {}
            override fun start() {}
            override fun enable() = true
            override fun disable() = true
            override fun getUserNotificationsEnabled() = false
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The fragment is placed into R.id.container, so that view must exist before the
        // transaction.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.container })
        val appInfo = testAppInfo()
        // Arguments follow SettingsFragment's constructor order. push goes in directly and also
        // inside the launcher, so both see notifications as off.
        val fragment = SettingsFragment(unused(), appInfo, unused(), NotificationSettingsLauncher(push), unused(), push, unused(),
            unused(), FeedbackBuilder(appInfo, DeviceInfo(), activity), BaseNavigator(), AppFlavour.values().first())
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow()

        val list = fragment.requireView() as ViewGroup
        // The summary view shows the version from testAppInfo, expected to be 1.0.
        assertEquals("1.0", list.findViewById<TextView>(android.R.id.summary).text.toString())
        // Rows are children of the fragment's root ViewGroup: index 0 is the notifications entry
        // and index 1 the licences entry.
        list.getChildAt(0).performClick()
        // push is off: the system's notification settings open
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        list.getChildAt(1).performClick()
        assertEquals(LicencesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
