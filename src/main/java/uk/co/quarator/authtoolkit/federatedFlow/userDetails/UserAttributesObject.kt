/*
 * Wraps the UserAttributes read from the JSON key "userAttributes"; the value may be null.
 */
package uk.co.quarator.authtoolkit.federatedFlow.userDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserAttributesObject(
    @SerializedName("userAttributes")
    val userAttributes: UserAttributes?,
)
