/*
 * Stored sign-in record holding the token, when it was stored, the user pseudonym, the sign-in
 * option, a sign-out flag and the client id, serialisable as JSON.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import uk.co.quarator.authtoolkitshared.AutoSignInOption

@Serializable
@Keep
data class AutoSignInUserData(
    val token: String,
    val tokenStoredTimestamp: Long,
    val userPseudonym: String,
    val autoSignInOption: AutoSignInOption,
    val globalSignOutCalled: Boolean,
    val clientId: String
)
