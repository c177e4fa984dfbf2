/*
 * Builds the tap handler for the weather cell and turns weather icon enums into drawable
 * resources. On every tap, the handler checks whether one fixed weather app package has a
 * launchable activity. If it does, a yes/no dialog offers to open that app; otherwise it offers
 * the app's store page. Icons are converted in two steps: convertUseCaseWeatherIcon maps the
 * use-case model enum onto this module's WeatherIcon, then convertWeatherIcon maps that onto a
 * drawable id. The object keeps no state, so each result depends only on the arguments and on
 * which packages are installed.
 */
package uk.co.quarator.rubik.plugin.cell.weather.helpers

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.annotation.DrawableRes
import timber.log.Timber
import uk.co.quarator.rubik.plugin.cell.weather.R
import uk.co.quarator.rubik.plugin.cell.weather.basemodel.WeatherIcon

/**
 * The suppression silences detekt's function-count rule for this object only.
 */
@Suppress("detekt.TooManyFunctions")
object WeatherHelpers {

    /**
     * Returns a plain (View) -> Unit lambda that captures context and uses it both for the package
     * manager and to build the AlertDialog, so the context passed in must be one that can host a
     * dialog window, such as an Activity.
     */
    fun createWeatherLayoutClickListener(context: Context): (View) -> Unit {
        return { view: View ->
            val packageManager = context.packageManager
            // The lookup runs on each tap rather than when the listener is made, so installing or
            // removing the app while the cell is on screen changes the very next dialog.
            val intent = findWeatherAppIntent(packageManager)

            val builder = AlertDialog.Builder(context)

            // A null intent makes isActivityResolvable return false, so a missing or
            // non-launchable package falls through to the store branch rather than failing here.
            if (isActivityResolvable(packageManager, intent)) {
                builder.setTitle(R.string.open_in_app)
                // Reaching this branch means resolveActivity found a match, which needs a non-null
                // intent, so in this branch the null case only logs.
                builder.setPositiveButton(android.R.string.yes) { dialog, _ ->
                    if (intent != null) context.startActivity(intent)
                    else Timber.e("Error creating weather app launch intent. Package does not contain such an activity, or the packageName is not recognized.")
                }
                // The empty handler is enough because AlertDialog dismisses itself after any of
                // its buttons is clicked.
                builder.setNegativeButton(android.R.string.no) { dialog, _ ->
                }
            } else {
                builder.setTitle(R.string.go_to_App_Store)
                builder.setPositiveButton(android.R.string.yes) { dialog, _ ->
                    val storeIntent = Intent(Intent.ACTION_VIEW)
                    // The id query parameter names the same package that findWeatherAppIntent asks
                    // for, so the two strings must change together.
                    storeIntent.data = Uri.parse("http://play.google.com/store/apps/details?id=bbc.mobile.weather")
                    // Pinning the package sends the link to the Play Store app rather than a
                    // browser. With no installed app of that package, the ActivityNotFoundException
                    // from startActivity is logged.
                    storeIntent.setPackage("com.android.vending")
                    // Only ActivityNotFoundException is caught; any other exception from
                    // startActivity propagates out of the button handler.
                    try {
                        context.startActivity(storeIntent)
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e, "No activity found to open the app store page.")
                    }
                }
                builder.setNegativeButton(android.R.string.no) { dialog, _ ->
                }
            }

            // A new dialog is built and shown for every tap; nothing keeps a reference to it.
            builder.show()
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed or declares no
     * launcher activity, which is why the result is nullable.
     */
    private fun findWeatherAppIntent(packageManager: PackageManager): Intent? {
        return packageManager.getLaunchIntentForPackage("bbc.mobile.weather")
    }

    /**
     * The safe call turns a null intent into a null resolution and so into false; for example, if
     * the app is not installed, the intent is null, this returns false and the caller shows the
     * store dialog.
     */
    private fun isActivityResolvable(packageManager: PackageManager, intent: Intent?): Boolean {
        return intent?.resolveActivity(packageManager) != null
    }

    @DrawableRes
    fun convertWeatherIcon(weatherIcon: WeatherIcon): Int {
        return when (weatherIcon) {
            // NOT_AVAILABLE still resolves to a real drawable, so a cell with no icon data shows
            // an image rather than nothing.
            WeatherIcon.NOT_AVAILABLE -> R.drawable.weathertype_99
            WeatherIcon.CLEAR_SKY -> R.drawable.weathertype_0
            WeatherIcon.SUNNY -> R.drawable.weathertype_1
            WeatherIcon.PARTLY_CLOUDY -> R.drawable.weathertype_2
            WeatherIcon.SUNNY_INTERVALS -> R.drawable.weathertype_3
            WeatherIcon.SANDSTORM -> R.drawable.weathertype_4
            WeatherIcon.MIST -> R.drawable.weathertype_5
            WeatherIcon.FOG -> R.drawable.weathertype_6
            WeatherIcon.LIGHT_CLOUD -> R.drawable.weathertype_7
            WeatherIcon.THICK_CLOUD -> R.drawable.weathertype_8
            WeatherIcon.LIGHT_RAIN_SHOWER_NIGHT -> R.drawable.weathertype_9
            WeatherIcon.LIGHT_RAIN_SHOWER -> R.drawable.weathertype_10
            WeatherIcon.DRIZZLE -> R.drawable.weathertype_11
            WeatherIcon.LIGHT_RAIN -> R.drawable.weathertype_12
            WeatherIcon.HEAVY_RAIN_SHOWER_NIGHT -> R.drawable.weathertype_13
            WeatherIcon.HEAVY_RAIN_SHOWER -> R.drawable.weathertype_14
            WeatherIcon.HEAVY_RAIN -> R.drawable.weathertype_15
            WeatherIcon.SLEET_SHOWER_NIGHT -> R.drawable.weathertype_16
            WeatherIcon.SLEET_SHOWER -> R.drawable.weathertype_17
            WeatherIcon.SLEET -> R.drawable.weathertype_18
            WeatherIcon.HAIL_SHOWER_NIGHT -> R.drawable.weathertype_19
            WeatherIcon.HAIL_SHOWER -> R.drawable.weathertype_20
            WeatherIcon.HAIL -> R.drawable.weathertype_21
            WeatherIcon.LIGHT_SNOW_SHOWER_NIGHT -> R.drawable.weathertype_22
            WeatherIcon.LIGHT_SNOW_SHOWER -> R.drawable.weathertype_23
            WeatherIcon.LIGHT_SNOW -> R.drawable.weathertype_24
            WeatherIcon.HEAVY_SNOW_SHOWER_NIGHT -> R.drawable.weathertype_25
            WeatherIcon.HEAVY_SNOW_SHOWER -> R.drawable.weathertype_26
            WeatherIcon.HEAVY_SNOW -> R.drawable.weathertype_27
            WeatherIcon.THUNDERY_SHOWER_NIGHT -> R.drawable.weathertype_28
            WeatherIcon.THUNDERY_SHOWER -> R.drawable.weathertype_29
            WeatherIcon.THUNDERSTORM -> R.drawable.weathertype_30
            WeatherIcon.TROPICAL_STORM -> R.drawable.weathertype_31
            WeatherIcon.HAZY -> R.drawable.weathertype_32
        }
    }

    /**
     * Maps each use-case constant to the module constant of the same name. Because the when covers
     * the whole use-case enum with no else branch, a constant added there fails compilation until
     * it is mapped, which keeps the two enums in step. For example, use-case FOG becomes
     * WeatherIcon.FOG, which convertWeatherIcon then turns into R.drawable.weathertype_6.
     */
    fun convertUseCaseWeatherIcon(weatherIcon: uk.co.quarator.rubik.usecases.model.WeatherIcon): WeatherIcon {
        return when (weatherIcon) {
            uk.co.quarator.rubik.usecases.model.WeatherIcon.CLEAR_SKY -> WeatherIcon.CLEAR_SKY
            uk.co.quarator.rubik.usecases.model.WeatherIcon.DRIZZLE -> WeatherIcon.DRIZZLE
            uk.co.quarator.rubik.usecases.model.WeatherIcon.FOG -> WeatherIcon.FOG
            uk.co.quarator.rubik.usecases.model.WeatherIcon.HAIL -> WeatherIcon.HAIL
            uk.co.quarator.rubik.usecases.model.WeatherIcon.HAIL_SHOWER -> WeatherIcon.HAIL_SHOWER
            uk.co.quarator.rubik.usecases.model.WeatherIcon.HAIL_SHOWER_NIGHT -> WeatherIcon.HAIL_SHOWER_NIGHT
            uk.co.quarator.rubik.usecases.model.WeatherIcon.HAZY -> WeatherIcon.HAZY
            uk.co.quarator.rubik.usecases.model.WeatherIcon.HEAVY_RAIN -> WeatherIcon.HEAVY_RAIN
            uk.co.quarator.rubik.usecases.model.WeatherIcon.HEAVY_RAIN_SHOWER -> WeatherIcon.HEAVY_RAIN_SHOWER
            uk.co.quarator.rubik.usecases.model.WeatherIcon.HEAVY_RAIN_SHOWER_NIGHT -> WeatherIcon.HEAVY_RAIN_SHOWER_NIGHT
            uk.co.quarator.rubik.usecases.model.WeatherIcon.HEAVY_SNOW -> WeatherIcon.HEAVY_SNOW
            uk.co.quarator.rubik.usecases.model.WeatherIcon.HEAVY_SNOW_SHOWER -> WeatherIcon.HEAVY_SNOW_SHOWER
            uk.co.quarator.rubik.usecases.model.WeatherIcon.HEAVY_SNOW_SHOWER_NIGHT -> WeatherIcon.HEAVY_SNOW_SHOWER_NIGHT
            uk.co.quarator.rubik.usecases.model.WeatherIcon.LIGHT_CLOUD -> WeatherIcon.LIGHT_CLOUD
            uk.co.quarator.rubik.usecases.model.WeatherIcon.LIGHT_RAIN -> WeatherIcon.LIGHT_RAIN
            uk.co.quarator.rubik.usecases.model.WeatherIcon.LIGHT_RAIN_SHOWER -> WeatherIcon.LIGHT_RAIN_SHOWER
            uk.co.quarator.rubik.usecases.model.WeatherIcon.LIGHT_RAIN_SHOWER_NIGHT -> WeatherIcon.LIGHT_RAIN_SHOWER_NIGHT
            uk.co.quarator.rubik.usecases.model.WeatherIcon.LIGHT_SNOW -> WeatherIcon.LIGHT_SNOW
            uk.co.quarator.rubik.usecases.model.WeatherIcon.LIGHT_SNOW_SHOWER -> WeatherIcon.LIGHT_SNOW_SHOWER
            uk.co.quarator.rubik.usecases.model.WeatherIcon.LIGHT_SNOW_SHOWER_NIGHT -> WeatherIcon.LIGHT_SNOW_SHOWER_NIGHT
            uk.co.quarator.rubik.usecases.model.WeatherIcon.MIST -> WeatherIcon.MIST
            // The use-case NOT_AVAILABLE is carried through unchanged, so missing data reaches
            // convertWeatherIcon and gets its own drawable instead of being dropped.
            uk.co.quarator.rubik.usecases.model.WeatherIcon.NOT_AVAILABLE -> WeatherIcon.NOT_AVAILABLE
            uk.co.quarator.rubik.usecases.model.WeatherIcon.PARTLY_CLOUDY -> WeatherIcon.PARTLY_CLOUDY
            uk.co.quarator.rubik.usecases.model.WeatherIcon.SANDSTORM -> WeatherIcon.SANDSTORM
            uk.co.quarator.rubik.usecases.model.WeatherIcon.SLEET -> WeatherIcon.SLEET
            uk.co.quarator.rubik.usecases.model.WeatherIcon.SLEET_SHOWER -> WeatherIcon.SLEET_SHOWER
            uk.co.quarator.rubik.usecases.model.WeatherIcon.SLEET_SHOWER_NIGHT -> WeatherIcon.SLEET_SHOWER_NIGHT
            uk.co.quarator.rubik.usecases.model.WeatherIcon.SUNNY -> WeatherIcon.SUNNY
            uk.co.quarator.rubik.usecases.model.WeatherIcon.SUNNY_INTERVALS -> WeatherIcon.SUNNY_INTERVALS
            uk.co.quarator.rubik.usecases.model.WeatherIcon.THICK_CLOUD -> WeatherIcon.THICK_CLOUD
            uk.co.quarator.rubik.usecases.model.WeatherIcon.THUNDERSTORM -> WeatherIcon.THUNDERSTORM
            uk.co.quarator.rubik.usecases.model.WeatherIcon.THUNDERY_SHOWER -> WeatherIcon.THUNDERY_SHOWER
            uk.co.quarator.rubik.usecases.model.WeatherIcon.THUNDERY_SHOWER_NIGHT -> WeatherIcon.THUNDERY_SHOWER_NIGHT
            uk.co.quarator.rubik.usecases.model.WeatherIcon.TROPICAL_STORM -> WeatherIcon.TROPICAL_STORM
        }
    }
}
