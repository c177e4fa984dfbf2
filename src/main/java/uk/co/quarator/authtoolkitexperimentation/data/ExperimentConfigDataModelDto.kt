/*
 * Gson-mapped root of an experiment configuration, grouping experiments, feature flags, rollouts
 * and events under account, project and environment identifiers and a version.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a payload missing any key still maps, leaving that field null.
 */
internal data class ExperimentConfigDataModelDto(
    @SerializedName("accountId")
    val accountId: String?,
    @SerializedName("projectId")
    val projectId: String?,
    @SerializedName("experiments")
    val experiments: List<ExperimentDto>?,
    @SerializedName("featureFlags")
    val featureFlags: List<FeatureFlagDto>?,
    @SerializedName("rollouts")
    val rollouts: List<RolloutDto>?,
    @SerializedName("environmentKey")
    val environmentKey: String?,
    @SerializedName("events")
    val events: List<EventDto>?,
    @SerializedName("version")
    val version: String?,
)
