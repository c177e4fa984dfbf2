package uk.co.quarator.analytics.push_notifications.airship

import android.content.Context
import com.urbanairship.channel.AirshipChannelListener
import timber.log.Timber

/**
 * Hears that the device's Airship channel has been made.
 */
internal class AirshipRegistrationListener(private val context: Context) : AirshipChannelListener {
    override fun onChannelCreated(channelId: String) {
        Timber.d("Airship channel created for %s: %s", context.packageName, channelId)
    }
}
