/*
 * Rollout as Gson parses it, and toRollout requires both of its fields to be non-null.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import com.google.gson.annotations.SerializedName

data class RolloutDto(
    @SerializedName("experiments") val experiments: List<ExperimentDto>?,
    @SerializedName("id") val id: String?
)
