package uk.co.quarator.signin.authtoolkit.init

import android.content.Context
import com.google.gson.Gson
import uk.co.quarator.signin.SignInConfig

/**
 * Keeps the last sign-in config fetched, so the toolkit can start with it before the next fetch.
 */
class LastKnownConfigStore(context: Context) {
    private val preferences = context.getSharedPreferences("authtoolkit_last_known_config", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun read(): SignInConfig? = preferences.getString(KEY, null)?.let {
        try {
            gson.fromJson(it, SignInConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun write(config: SignInConfig) {
        preferences.edit().putString(KEY, gson.toJson(config)).apply()
    }

    private companion object {
        const val KEY = "sign_in_config"
    }
}
