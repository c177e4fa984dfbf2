/*
 * Returns the development or release Optimizely API key string resource, chosen by the flag passed
 * to getKey and read through the given Context.
 */
package uk.co.quarator.chrysalis.core.optimizely

import android.content.Context
import uk.co.quarator.chrysalis.core.R

class OptimizelyKeyProviderImpl(private val context: Context) : OptimizelyKeyProvider {
    override fun getKey(isDevelopmentEnv: Boolean): String {
        return if (isDevelopmentEnv) {
            context.getString(R.string.optimizely_api_key_development)
        } else {
            context.getString(R.string.optimizely_api_key_release)
        }
    }
}
