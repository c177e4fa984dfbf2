/*
 * Context extensions that open an installed app by package name or, failing that, its store page
 * through a market details URI.
 */
package bbc.mobile.news.v3.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import timber.log.Timber

private fun Context.isPackageInstalled(packageName: String): Boolean {
    return try {
        // An unknown package throws NameNotFoundException rather than returning null, so that is
        // the not-installed case.
        packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

private fun Context.openPlayStore(packageName: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
}

private fun Context.launchApp(packageName: String) {
    // Installed apps with no launch intent are silently ignored.
    packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
}

fun Context.launchAppOrInstall(packageName: String) {
    try {
        if (isPackageInstalled(packageName)) {
            launchApp(packageName)
        } else {
            openPlayStore(packageName)
        }
    } catch (e: Exception) {
        Timber.e("Failed to launch or install app: %s", packageName)
    }
}
