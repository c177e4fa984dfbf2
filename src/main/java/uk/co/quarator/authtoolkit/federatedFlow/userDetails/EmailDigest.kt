/*
 * Gson model of a JSON object with optional "id" and "version" strings.
 */
package uk.co.quarator.authtoolkit.federatedFlow.userDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EmailDigest(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("version")
    val version: String? = null,
)
