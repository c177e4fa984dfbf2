/*
 * Converts a SignInConfig into a V5AuthConfig by passing five of its fields through in order, with
 * a fixed true last.
 */
package uk.co.quarator.signin.authtoolkit.init

import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.V5AuthConfig
import uk.co.quarator.signin.SignInConfig

object V5AuthConfigMapper {
    fun map(signIn: SignInConfig): AuthConfig {
        return V5AuthConfig(
            signIn.redirectUrl,
            signIn.clientId,
            signIn.userOrigin,
            signIn.flagpoleUrl,
            signIn.context,
            true
        )
    }
}
