package uk.co.quarator.chrysalis.core.sharedpreferences.mapper

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import uk.co.quarator.chrysalis.core.R
import javax.inject.Inject

/**
 * Maps the stored dark mode setting (one of the settings_darkmode_*_value strings) to the
 * AppCompat night mode; anything else follows the system.
 */
class DarkModePreferenceMapper @Inject constructor(private val context: Context) {

    fun map(value: String): Int = when (value) {
        context.getString(R.string.settings_darkmode_light_value) -> AppCompatDelegate.MODE_NIGHT_NO
        context.getString(R.string.settings_darkmode_dark_value) -> AppCompatDelegate.MODE_NIGHT_YES
        context.getString(R.string.settings_darkmode_battery_saver_value) -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }
}
