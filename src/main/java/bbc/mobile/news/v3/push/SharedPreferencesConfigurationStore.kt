/*
 * Adapts the push service's configuration store to the app's shared-preferences accessor. Each
 * value is keyed by a string resource id, and the accessor is fetched from its async initialiser
 * on every call.
 */
package bbc.mobile.news.v3.push

import androidx.annotation.StringRes
import bbc.mobile.news.v3.common.util.AsyncInitialiser
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor
import javax.inject.Inject
import uk.co.quarator.news.push.PushService

class SharedPreferencesConfigurationStore @Inject constructor(private val accessor: AsyncInitialiser<SharedPreferencesAccessor>) : PushService.ConfigurationStore {
    override fun getBoolean(@StringRes resId: Int, defaultValue: Boolean): Boolean =
            accessor.get().getBoolean(resId, defaultValue)

    override fun putBoolean(@StringRes resId: Int, value: Boolean) {
        accessor.get().putBoolean(resId, value)
    }

    /**
     * A null default becomes an empty string before it reaches the accessor.
     */
    override fun getString(resId: Int, defaultValue: String?): String {
        return accessor.get().getString(resId, defaultValue.orEmpty())
    }
}
