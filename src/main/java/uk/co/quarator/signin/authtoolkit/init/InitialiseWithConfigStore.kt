package uk.co.quarator.signin.authtoolkit.init

import android.content.Context
import java.util.concurrent.TimeUnit
import uk.co.quarator.signin.SignInConfig
import uk.co.quarator.signin.authtoolkit.AuthToolkitWrapper

/**
 * Initialises the toolkit with each config fetched and keeps it in the store; a stored config is
 * fetched again once it is a day old.
 */
internal class InitialiseWithConfigStore(
    private val context: Context,
    private val store: LastKnownConfigStore
) : AuthToolkitInitialiser {

    override fun configurationExpired(nowUtcMillis: Long): Boolean {
        val stored = store.read() ?: return true
        return nowUtcMillis - stored.timestampUtcMillis >= MAX_AGE_MILLIS
    }

    override fun updateConfiguration(authToolkit: AuthToolkitWrapper, config: SignInConfig) {
        store.write(config)
        authToolkit.initialiseToolkit(context.applicationContext, V5AuthConfigMapper.map(config))
    }

    private companion object {
        val MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(1)
    }
}
