/*
 * Stores config bodies in one private preferences file, each keyed by its version string.
 */
package uk.co.quarator.smpan.ConfigRepository

import android.content.Context

/** Keeps config bodies in the app's shared preferences. */
class ConfigRepositoryAdapter(context: Context) : ConfigRepository {
    private val preferences = context.getSharedPreferences("smp_config_repository", Context.MODE_PRIVATE)

    override fun save(version: String, json: String) {
        preferences.edit().putString(version, json).apply()
    }

    /**
     * Null when nothing has been saved under that version.
     */
    override fun load(version: String): String? = preferences.getString(version, null)
}
