/*
 * Carries a feature flag parsed by Gson, linking it to experiment ids and a rollout id, all of
 * them nullable.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import com.google.gson.annotations.SerializedName

data class FeatureFlagDto(
    @SerializedName("id") val id: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("experimentIds") val experimentIds: List<String>?,
    @SerializedName("rolloutId") val rolloutId: String?
)
