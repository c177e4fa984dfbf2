/*
 * Carries stored auto sign-in data as a Gson-mapped record, with each property's JSON key matching
 * its own name.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import com.google.gson.annotations.SerializedName
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * Only token and clientId are declared non-null; the other four fields are nullable, so records
 * lacking those keys still map.
 */
data class AutoSignInUserDataDTO(
    @SerializedName("token")
    val token: String,
    @SerializedName("tokenStoredTimestamp")
    val tokenStoredTimestamp: Long?,
    @SerializedName("userPseudonym")
    val userPseudonym: String?,
    @SerializedName("autoSignInOption")
    val autoSignInOption: AutoSignInOption?,
    @SerializedName("globalSignOutCalled")
    val globalSignOutCalled: Boolean?,
    @SerializedName("clientId")
    val clientId: String,
)
