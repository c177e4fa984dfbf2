package uk.co.quarator.nswapps.platformutils

import android.content.Context

/**
 * Tells what kind of device the app runs on, as a string for experiment attributes.
 */
class DeviceResolver(private val context: Context) {
    fun isDeviceTypeTablet(): String =
        (context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP).toString()

    private companion object {
        const val TABLET_MIN_WIDTH_DP = 600
    }
}
