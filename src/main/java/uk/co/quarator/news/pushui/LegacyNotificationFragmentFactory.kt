/*
 * Builds fragments that take the push service through their constructor rather than a no-argument
 * one.
 */
package uk.co.quarator.news.pushui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import uk.co.quarator.news.push.PushService

class LegacyNotificationFragmentFactory (
    private val pushService: PushService
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // className is not checked, so every request yields a LegacyNotificationSettingsFragment.
        return LegacyNotificationSettingsFragment(pushService)
    }
}
