/*
 * Handles a click on the weather layout: an optional tracking callback runs, then a yes/no dialog
 * either launches the installed weather app or opens its store page. Whether the app can be
 * launched is decided once, when the dialog is built, from the package manager's launch intent.
 * Two mappings convert content-layer weather icons into use-case icons, and those into drawable
 * resources. An extension adds a labelled click action for accessibility.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber
import uk.co.quarator.chrysalis.plugin.cell.weather.R
import uk.co.quarator.rubik.usecases.model.WeatherIcon
import uk.co.quarator.rubik.usecases.model.WeatherIcon.*
import uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.*

object WeatherHelpers {

    // The callback runs before the installed-app check, so tracking fires on every click wherever
    // the dialog leads. The intent looked up here is captured by the positive button, so a tap
    // launches the intent checked when the dialog was built rather than looking it up again.
    fun showOpenOrInstallDialog(function: (() -> Unit)?, context: Context, view: View) {
        function?.invoke()
        val packageManager = context.packageManager
        val intent = getWeatherAppLaunchIntent(packageManager)
        val builder = MaterialAlertDialogBuilder(context)

        when {
            // A null launch intent makes this false, so a device without the app gets the store
            // prompt.
            isLaunchIntentResolvable(packageManager, intent) -> {
                builder.setTitle(R.string.open_in_app)
                builder.setPositiveButton(android.R.string.yes) { di, i ->
                    WeatherHelpers.openWeatherApp(intent, context, di, i)
                }
                builder.setNegativeButton(android.R.string.no) { di, i ->
                    WeatherHelpers.onOpenAppDialogCancel(di, i)
                }
            }
            else -> {
                builder.setTitle(R.string.go_to_App_Store)
                builder.setPositiveButton(android.R.string.yes) { di, i ->
                    WeatherHelpers.openAppStore(context, di, i)
                }
                // Both negative buttons do nothing beyond the dismissal a dialog button press
                // already causes.
                builder.setNegativeButton(android.R.string.no) { di, i ->
                    WeatherHelpers.onAppStoreDialogCancel(di, i)
                }
            }
        }

        builder.show()
    }

    fun openWeatherApp(intent: Intent?, context: Context, di: DialogInterface, i: Int) {
        // From the dialog the intent has already been checked as resolvable, so this branch is
        // reached only when another caller passes null. It logs instead of throwing.
        if (null != intent) {
            context.startActivity(intent)
        } else {
            Timber.e("Error creating weather app launch intent. Package does not contain such an activity, or the packageName is not recognized.")
        }
    }

    fun onOpenAppDialogCancel(di: DialogInterface, i: Int) {
        // Do nothing.
    }

    fun openAppStore(context: Context, di: DialogInterface, i: Int) {
        // The intent is pinned to a single store package; if that package can't handle it,
        // the ActivityNotFoundException from startActivity is logged.
        try {
            context.startActivity(getAppStoreIntent())
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No activity found to open the app store page.")
        }
    }

    fun onAppStoreDialogCancel(di: DialogInterface, i: Int) {
        // Do nothing.
    }

    // Returns a lambda that captures context and trackDelegate. Each invocation runs the delegate
    // and builds and shows a fresh dialog.
    internal fun createWeatherLayoutClickListener(context: Context, trackDelegate: (() -> Unit)?): (View) -> Unit {
        return { view: View -> showOpenOrInstallDialog(trackDelegate, context, view) }
    }

    /**
     * Store page of the weather app: the Amazon Appstore on Kindle Fire devices, Google Play elsewhere.
     */
    fun getAppStoreIntent(): Intent =
        if (Build.MODEL.startsWith("KF") && Build.MANUFACTURER == "Amazon") {
            // Chosen only when the model starts with KF and the manufacturer string matches
            // exactly, case included. A model KFTT with the matching manufacturer lands here,
            // while the same manufacturer name in lowercase falls through to the else branch.
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=bbc.mobile.weather")
                // setPackage pins the view intent to one store app; if that app is missing,
                // startActivity throws and openAppStore catches the exception.
                setPackage("com.amazon.venezia")
            }
        } else {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("http://play.google.com/store/apps/details?id=bbc.mobile.weather")
                setPackage("com.android.vending")
            }
        }

    // Returns null when the package is not installed or has no launcher activity.
    fun getWeatherAppLaunchIntent(packageManager: PackageManager): Intent? =
        packageManager.getLaunchIntentForPackage("bbc.mobile.weather")

    fun isLaunchIntentResolvable(packageManager: PackageManager, weatherAppLaunchIntent: Intent?): Boolean {
        // The safe call turns a null intent into false; otherwise the result is true only when
        // some activity resolves the intent.
        return weatherAppLaunchIntent?.resolveActivity(packageManager) != null
    }

    /**
     * Sets an accessibility delegate on the View that describes its click action.
     */
    @Suppress("unused")
    internal fun View.setAccessibilityActionText() {
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    // Calling super first keeps the default node info, and the click action with a
                    // custom label is added on top.
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // The label is read from contentDescription each time node info is built, so
                    // later changes to the description show up. A null description gives an action
                    // with no label.
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            this@setAccessibilityActionText.contentDescription
                        )
                    )
                }
            }
        )
    }

    // Because the when is used as an expression, it must cover every icon of the content type, so
    // adding an icon there fails compilation until it is mapped here. Most names map directly;
    // PartlyCloud becomes PARTLY_CLOUDY, and the thunderstorm showers become THUNDERY_SHOWER and
    // THUNDERY_SHOWER_NIGHT.
    internal fun mapIcon(icon: uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon) =
        when (icon) {
            ClearSky -> CLEAR_SKY
            Drizzle -> DRIZZLE
            Fog -> FOG
            Hail -> HAIL
            HailShower -> HAIL_SHOWER
            HailShowerNight -> HAIL_SHOWER_NIGHT
            Hazy -> HAZY
            HeavyRain -> HEAVY_RAIN
            HeavyRainShower -> HEAVY_RAIN_SHOWER
            HeavyRainShowerNight -> HEAVY_RAIN_SHOWER_NIGHT
            HeavySnow -> HEAVY_SNOW
            HeavySnowShower -> HEAVY_SNOW_SHOWER
            HeavySnowShowerNight -> HEAVY_SNOW_SHOWER_NIGHT
            LightCloud -> LIGHT_CLOUD
            LightRain -> LIGHT_RAIN
            LightRainShower -> LIGHT_RAIN_SHOWER
            LightRainShowerNight -> LIGHT_RAIN_SHOWER_NIGHT
            LightSnow -> LIGHT_SNOW
            LightSnowShower -> LIGHT_SNOW_SHOWER
            LightSnowShowerNight -> LIGHT_SNOW_SHOWER_NIGHT
            Mist -> MIST
            NotAvailable -> NOT_AVAILABLE
            PartlyCloud -> PARTLY_CLOUDY
            Sandstorm -> SANDSTORM
            Sleet -> SLEET
            SleetShower -> SLEET_SHOWER
            SleetShowerNight -> SLEET_SHOWER_NIGHT
            Sunny -> SUNNY
            SunnyIntervals -> SUNNY_INTERVALS
            ThickCloud -> THICK_CLOUD
            ThunderStorm -> THUNDERSTORM
            ThunderStormShower -> THUNDERY_SHOWER
            ThunderStormShowerNight -> THUNDERY_SHOWER_NIGHT
            TropicalStorm -> TROPICAL_STORM
        }

    // Exhaustive over the use-case icons and returns one drawable per icon. Each shower pair puts
    // the night variant on the resource numbered just before its day variant, for example
    // LIGHT_RAIN_SHOWER_NIGHT on 9 and LIGHT_RAIN_SHOWER on 10.
    @Suppress("unused")
    @DrawableRes
    internal fun mapToResource(weatherIcon: WeatherIcon): Int =
        when (weatherIcon) {
            // NOT_AVAILABLE gets a resource outside the 0 to 32 run used by the other icons, so
            // the not-available case still resolves to a drawable.
            NOT_AVAILABLE -> R.drawable.weathertype_99
            CLEAR_SKY -> R.drawable.weathertype_0
            SUNNY -> R.drawable.weathertype_1
            PARTLY_CLOUDY -> R.drawable.weathertype_2
            SUNNY_INTERVALS -> R.drawable.weathertype_3
            SANDSTORM -> R.drawable.weathertype_4
            MIST -> R.drawable.weathertype_5
            FOG -> R.drawable.weathertype_6
            LIGHT_CLOUD -> R.drawable.weathertype_7
            THICK_CLOUD -> R.drawable.weathertype_8
            LIGHT_RAIN_SHOWER -> R.drawable.weathertype_10
            LIGHT_RAIN_SHOWER_NIGHT -> R.drawable.weathertype_9
            DRIZZLE -> R.drawable.weathertype_11
            LIGHT_RAIN -> R.drawable.weathertype_12
            HEAVY_RAIN_SHOWER -> R.drawable.weathertype_14
            HEAVY_RAIN_SHOWER_NIGHT -> R.drawable.weathertype_13
            HEAVY_RAIN -> R.drawable.weathertype_15
            SLEET_SHOWER -> R.drawable.weathertype_17
            SLEET_SHOWER_NIGHT -> R.drawable.weathertype_16
            SLEET -> R.drawable.weathertype_18
            HAIL_SHOWER -> R.drawable.weathertype_20
            HAIL_SHOWER_NIGHT -> R.drawable.weathertype_19
            HAIL -> R.drawable.weathertype_21
            LIGHT_SNOW_SHOWER -> R.drawable.weathertype_23
            LIGHT_SNOW_SHOWER_NIGHT -> R.drawable.weathertype_22
            LIGHT_SNOW -> R.drawable.weathertype_24
            HEAVY_SNOW_SHOWER -> R.drawable.weathertype_26
            HEAVY_SNOW_SHOWER_NIGHT -> R.drawable.weathertype_25
            HEAVY_SNOW -> R.drawable.weathertype_27
            THUNDERY_SHOWER -> R.drawable.weathertype_29
            THUNDERY_SHOWER_NIGHT -> R.drawable.weathertype_28
            THUNDERSTORM -> R.drawable.weathertype_30
            TROPICAL_STORM -> R.drawable.weathertype_31
            HAZY -> R.drawable.weathertype_32
        }
}
