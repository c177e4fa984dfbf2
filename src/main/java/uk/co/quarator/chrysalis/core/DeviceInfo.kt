package uk.co.quarator.chrysalis.core

import android.os.Build
import javax.inject.Inject

/**
 * The device's model and Android version, as the feedback mail reports them.
 */
class DeviceInfo @Inject constructor() {
    val deviceModel: String get() = "${Build.MANUFACTURER} ${Build.MODEL}"
    val osVersionTitle: String get() = Build.VERSION.RELEASE
    val osVersionBuild: String get() = Build.DISPLAY
}
