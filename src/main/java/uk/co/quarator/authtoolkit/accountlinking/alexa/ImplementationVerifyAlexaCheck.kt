/*
 * Decides how to start app-to-app linking. It either starts an ACTION_VIEW intent for the URL from
 * the stored context or runs the caller's dialog callback. The callback runs only when the target
 * app is not detected, the device runs Android 13 or later, and no custom tab package is
 * available.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import uk.co.quarator.authtoolkit.capability.CustomTabPackageProvider

class ImplementationVerifyAlexaCheck(private val appContext: Context) : VerifyAlexaCheck {

    /**
     * The intent names no package, so the system picks whichever handler accepts the URL.
     */
    fun buildAppToAppIntent(appToAppUrl: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(appToAppUrl))
    }

    override fun isAlexaAppInstalled(): Boolean {
        return try {
            // check app is installed on the device
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (appContext.packageManager.getPackageInfo("com.amazon.dee.app", 0)?.longVersionCode ?: 0L) > 1
            } else {
                false
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // getPackageInfo throws this exception when the package is absent, so it counts as not
            // installed.
            false
        }
    }

    override fun launchAppToAppLinking(url: String, showAlertDialog: () -> Unit) {
        // On Android 13+ without the Alexa app and without a custom tab package the link cannot be opened,
        // so show an alert dialog instead.
        if (shouldShowAlertDialog()) {
            showAlertDialog()
        } else {
            appContext.startActivity(buildAppToAppIntent(url))
        }
    }

    fun shouldShowAlertDialog(): Boolean {
        return if (isAlexaAppInstalled()) {
            false
        } else {
            // Below API 33 this is false, so the intent is started even without the app.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !hasCustomTabPackage()
        }
    }

    fun hasCustomTabPackage(): Boolean {
        return CustomTabPackageProvider(appContext).getPackages().isNotEmpty()
    }
}
