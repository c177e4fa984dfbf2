/*
 * Wires the page in onViewCreated: a page view is recorded only on a fresh creation, and each
 * button's listener ends in close(). close() reads the EXTRA_FROM_SETTINGS flag from the
 * fragment's arguments to decide whether to clear the show-onboarding preference, then finishes
 * the host activity. The fragment's dependencies arrive only through its constructor, so it needs
 * a FragmentFactory that can build it, because the default one requires a no-argument constructor.
 */
package uk.co.quarator.chrysalis.onboarding.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import javax.inject.Inject
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.track.trackLocalPageViewAtiV2
import uk.co.quarator.chrysalis.onboarding.R
import uk.co.quarator.chrysalis.onboarding.notifications.NotificationsPermissionStatus
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher

/**
 * The notifications page of onboarding. Turning them on enables push, and opens the system's
 * notification settings when the system does not let the app post them; either button closes
 * onboarding, which on a first start is then not shown again.
 */
class OnboardingFragment @Inject constructor(
    private val trackingService: TrackingService,
    private val preferencesRepository: PreferencesRepository,
    private val notificationSettingsLauncher: NotificationSettingsLauncher,
    private val pushService: PushService,
    private val notificationsPermissionStatus: NotificationsPermissionStatus
) : Fragment(R.layout.fragment_onboarding) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null saved state means the fragment is being recreated, for example after a
        // rotation, so the page view is not counted twice.
        if (savedInstanceState == null) {
            trackingService.trackLocalPageViewAtiV2(PAGE_NAME)
        }
        view.findViewById<Button>(R.id.onboarding_notifications_enable).setOnClickListener {
            // Push is enabled whatever the permission state, and the settings screen is launched
            // before close() finishes the host activity.
            pushService.enable()
            if (!notificationsPermissionStatus.areNotificationsAllowed()) {
                notificationSettingsLauncher.launch(requireActivity())
            }
            close()
        }
        view.findViewById<Button>(R.id.onboarding_notifications_skip).setOnClickListener { close() }
    }

    private fun close() {
        // Missing arguments give null, which is not true, so the preference is cleared; only an
        // explicit true leaves it unchanged.
        if (arguments?.getBoolean(OnboardingActivity.EXTRA_FROM_SETTINGS) != true) {
            preferencesRepository.setShowOnboarding(false)
        }
        requireActivity().finish()
    }

    private companion object {
        const val PAGE_NAME = "onboarding-notifications"
    }
}
