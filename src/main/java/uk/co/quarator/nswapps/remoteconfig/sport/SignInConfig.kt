/*
 * Holds sign-in settings decoded with kotlinx.serialization; both fields must be present in the
 * input.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SignInConfig(
    val msiEnabled: Boolean,
    val whySignInUrl: String
)
