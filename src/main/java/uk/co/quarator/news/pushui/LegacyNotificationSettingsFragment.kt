/*
 * Binds two switches to the push service. Their initial states come from its legacy configurator,
 * the alerts switch calls enable or disable, and the sound switch writes through the configurator.
 * Alert changes run as Rx subscriptions held in a CompositeDisposable, which is cleared when the
 * view goes away.
 */
package uk.co.quarator.news.pushui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import uk.co.quarator.news.push.PushService

/**
 * Notification settings for devices without notification channels: alerts on or off, and their
 * sound. Switching alerts subscribes or unsubscribes through the push service.
 */
class LegacyNotificationSettingsFragment(private val pushService: PushService) : Fragment() {

    private val disposables = CompositeDisposable()
    private lateinit var notificationsSwitch: CompoundButton
    private lateinit var soundSwitch: CompoundButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.newslibs_legacy_notification_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        notificationsSwitch = view.findViewById<CompoundButton>(R.id.newslibs_notifications_switch)!!
        soundSwitch = view.findViewById<CompoundButton>(R.id.newslibs_sound_switch)!!
        val legacy = pushService.legacyConfigurator
        notificationsSwitch.isChecked = legacy.isNotificationsEnabled
        soundSwitch.isChecked = legacy.isSoundEnabled
        // Sound can be changed only while alerts are on, both at start and after each alerts
        // toggle.
        soundSwitch.isEnabled = legacy.isNotificationsEnabled
        // Listeners are attached after the initial isChecked values are set, so setting those
        // values does not call enable or disable.
        notificationsSwitch.setOnCheckedChangeListener { _, checked -> setNotificationsEnabled(checked) }
        soundSwitch.setOnCheckedChangeListener { _, checked -> pushService.configurator.setSoundEnabled(checked) }
    }

    private fun setNotificationsEnabled(enabled: Boolean) {
        soundSwitch.isEnabled = enabled
        // The alerts switch stays disabled while the call runs, so toggles cannot overlap.
        // doFinally turns it back on after success, error or disposal.
        notificationsSwitch.isEnabled = false
        disposables.add(
            (if (enabled) pushService.enable() else pushService.disable())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { notificationsSwitch.isEnabled = true }
                .subscribe({ }, { Timber.e(it, "Failed to change notifications") })
        )
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container usable if a new view is created.
        disposables.clear()
        super.onDestroyView()
    }
}
