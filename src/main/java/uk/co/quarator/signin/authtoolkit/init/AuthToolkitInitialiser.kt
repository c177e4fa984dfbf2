package uk.co.quarator.signin.authtoolkit.init

import uk.co.quarator.signin.SignInConfig
import uk.co.quarator.signin.authtoolkit.AuthToolkitWrapper

/**
 * Starts the toolkit with the sign-in config, and says when that config is due to be fetched again.
 */
internal interface AuthToolkitInitialiser {
    fun configurationExpired(nowUtcMillis: Long): Boolean

    fun updateConfiguration(authToolkit: AuthToolkitWrapper, config: SignInConfig)
}
