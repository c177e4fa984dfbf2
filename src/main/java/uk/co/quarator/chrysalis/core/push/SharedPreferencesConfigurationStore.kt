/*
 * Stores the push service's settings in SharedPreferences. Before each read or write, the integer
 * resource id is turned into its string through the context, so the key names live in resources.
 */
package uk.co.quarator.chrysalis.core.push

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import uk.co.quarator.analytics.push_notifications.PushService
import javax.inject.Inject

/**
 * The push settings in the app's SharedPreferences; each key is the string its resource id names.
 */
class SharedPreferencesConfigurationStore @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val context: Context,
) : PushService.ConfigurationStore {

    override fun getString(keyId: Int, defaultValue: String?): String? =
        sharedPreferences.getString(context.getString(keyId), defaultValue)

    override fun getBoolean(keyId: Int, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(context.getString(keyId), defaultValue)

    /**
     * The edit extension applies the change asynchronously by default, so later reads see the new
     * value at once while the disk write may lag.
     */
    override fun putBoolean(keyId: Int, value: Boolean) =
        sharedPreferences.edit { putBoolean(context.getString(keyId), value) }
}
