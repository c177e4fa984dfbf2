/*
 * Stores string values by key in one of a fixed set of private SharedPreferences files, picked by
 * the enum below.
 */
package uk.co.quarator.authtoolkit

import android.content.Context

/**
 * A Storage in one of the toolkit's SharedPreferences files.
 */
class AndroidStorage(context: Context, name: SharedPreferenceName) : Storage {
    enum class SharedPreferenceName(val fileName: String) {
        CONFIG_REPO_SHARED_PREFS_NAME("authtoolkit_config_repo"),
        IDCTA_CONFIG_REPO_SHARED_PREFS_NAME("authtoolkit_idcta_config_repo"),
        AUTO_SIGN_IN_STORAGE("authtoolkit_auto_sign_in")
    }

    /**
     * Each enum value opens its own file; MODE_PRIVATE keeps it to this app.
     */
    private val preferences = context.getSharedPreferences(name.fileName, Context.MODE_PRIVATE)

    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun setString(key: String, value: String?) {
        // apply writes asynchronously, and a null value removes the key.
        preferences.edit().putString(key, value).apply()
    }
}
