/*
 * Supplies Build.VERSION.SDK_INT as the device's API level, read on each access.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import android.os.Build
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.OsVersionProvider

class AndroidOsVersionProvider : OsVersionProvider {
    override val getDeviceOsVersion: Int
        get() = Build.VERSION.SDK_INT
}
