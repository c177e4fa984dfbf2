/*
 * Variation as Gson parses it, and toExperiment treats a missing featureEnabled as false but
 * requires id and key.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import com.google.gson.annotations.SerializedName

data class VariationDto(
    @SerializedName("featureEnabled") val featureEnabled: Boolean?,
    @SerializedName("id") val id: String?,
    @SerializedName("key") val key: String?
)
