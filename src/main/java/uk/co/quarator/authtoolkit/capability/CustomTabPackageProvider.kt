/*
 * Lists installed apps that both handle https links and offer a custom tabs service.
 */
package uk.co.quarator.authtoolkit.capability

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService

/**
 * The installed browsers that can show custom tabs.
 */
class CustomTabPackageProvider(private val context: Context) {
    fun getPackages(): List<String> {
        val packageManager = context.packageManager
        // Any activity resolving a VIEW intent for an https URI counts as a browser.
        val browsers = packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("https://")), 0)
        // distinct drops packages with several matching activities before each is checked once.
        return browsers.map { it.activityInfo.packageName }.distinct().filter { packageName ->
            val service = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(packageName)
            // A package with no custom tabs service resolves to null and is dropped.
            packageManager.resolveService(service, 0) != null
        }
    }
}
