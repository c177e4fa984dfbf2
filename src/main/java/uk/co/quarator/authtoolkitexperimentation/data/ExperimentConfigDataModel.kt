/*
 * Holds one project's experiment setup (experiments, feature flags, rollouts and events) as an
 * immutable value that kotlinx.serialization can read and write.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class ExperimentConfigDataModel(
    val accountId: String,
    val projectId: String,
    val experiments: List<Experiment>,
    val featureFlags: List<FeatureFlag>,
    val rollouts: List<Rollout>,
    val environmentKey: String,
    val events: List<Event>,
    val version: String
)
