package uk.co.quarator.nswapps.platformutils.externaljourneys

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

/**
 * To be able to have an intent launched in the weather app, we need:
 * 1. The weather app to be present on the system
 * 2. An explicit intent request with the weather app package to be set
 *
 * If the weather app isn't present, the store page of the weather app (Amazon Appstore on Kindle Fire,
 * otherwise Google Play) can be opened instead
 */
class WeatherHelper(
        buildModel: String? = Build.MODEL,
        buildManufacturer: String? = Build.MANUFACTURER
) {
    /**
     * Both checks must pass, so a null model or any other manufacturer gives false.
     */
    val isKindleFire = buildModel?.startsWith("KF") == true && buildManufacturer == "Amazon"

    fun createStoreLaunchIntent(packageManager: PackageManager): Intent{
        if(isKindleFire){
            return Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=bbc.mobile.weather")
                `package` = "com.amazon.venezia"
            }
        } else {
            val playIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("http://play.google.com/store/apps/details?id=bbc.mobile.weather")
                `package`="com.android.vending"
            }
            // If no activity in the Play Store package handles the link, drop the package
            // restriction so any app that can open the same URL, such as a browser, is used.
            if(playIntent.resolveActivity(packageManager) == null){
                return Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=bbc.mobile.weather"))
            }
            return playIntent
        }
    }

    fun createWeatherAppLaunchIntent(packageManager: PackageManager): Intent? {
        return packageManager.getLaunchIntentForPackage("bbc.mobile.weather")
    }

    fun weatherAppInstalled(packageManager: PackageManager): Boolean {
        // True only when a launch intent exists and resolves to an activity. A null launch intent
        // gives false.
        return createWeatherAppLaunchIntent(packageManager)?.resolveActivity(packageManager) != null
    }

    companion object

}
