package uk.co.quarator.authtoolkit.appkey

import android.content.Context
import java.security.SecureRandom
import android.util.Base64

/**
 * The key the token store is encrypted with: made at random on first use and kept in the app's
 * private preferences, so later runs read the same key.
 */
class AppKeyFactory {
    fun getAppKey(context: Context): String {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        preferences.getString(KEY, null)?.let { return it }
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val appKey = Base64.encodeToString(bytes, Base64.NO_WRAP)
        preferences.edit().putString(KEY, appKey).apply()
        return appKey
    }

    private companion object {
        const val PREFERENCES = "authtoolkit_app_key"
        const val KEY = "app_key"
    }
}
