package uk.co.quarator.android.optimizely

import android.content.Context
import java.util.UUID

/**
 * Keeps the anonymous id Optimizely buckets a signed-out user by; it is made once and kept.
 */
class OptimizelyPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("optimizely_preferences", Context.MODE_PRIVATE)

    val anonymousUserId: String
        @Synchronized get() = preferences.getString(KEY_ANONYMOUS_USER_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_ANONYMOUS_USER_ID, it).apply() }

    private companion object {
        const val KEY_ANONYMOUS_USER_ID = "anonymous_user_id"
    }
}
