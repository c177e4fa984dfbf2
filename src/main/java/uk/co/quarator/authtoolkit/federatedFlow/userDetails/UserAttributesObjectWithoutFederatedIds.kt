/*
 * Reads the same "userAttributes" key as UserAttributesObject, but into a
 * UserAttributesWithoutFederatedIds, and it may be null.
 */
package uk.co.quarator.authtoolkit.federatedFlow.userDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserAttributesObjectWithoutFederatedIds(
    @SerializedName("userAttributes")
    val userAttributes: UserAttributesWithoutFederatedIds?,
)
