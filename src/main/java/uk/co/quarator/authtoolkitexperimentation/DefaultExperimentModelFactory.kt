/*
 * Builds an ExperimentModel for a feature flag from the loaded experiment config and chooses the
 * user's variant through the variant assigner. create finds the flag by key, and
 * createModelForFlag uses either the flag's first experiment or a rollout fallback.
 * buildExperimentModel then resolves the variant key and id and assembles the result. The variant
 * fields are instance state that each build overwrites.
 */
package uk.co.quarator.authtoolkitexperimentation

import java.util.UUID
import uk.co.quarator.authtoolkitexperimentation.data.Event
import uk.co.quarator.authtoolkitexperimentation.data.Experiment
import uk.co.quarator.authtoolkitexperimentation.data.ExperimentConfigDataModel
import uk.co.quarator.authtoolkitexperimentation.data.ExperimentModel
import uk.co.quarator.authtoolkitexperimentation.data.FeatureFlag
import uk.co.quarator.authtoolkitexperimentation.interfaces.ExperimentModelFactory
import uk.co.quarator.authtoolkitexperimentation.interfaces.ExperimentVariantAssigner

internal class DefaultExperimentModelFactory(private val configModel: ExperimentConfigDataModel, private val variantAssigner: ExperimentVariantAssigner) : ExperimentModelFactory {

    /**
     * Reset at the start of every build so a model never carries a variant from an earlier call.
     */
    private var variantKey: String? = null
    private var variantId: String? = null

    private fun buildExperimentModel(
        experimentId: String?,
        experiment: Experiment?,
        userID: UUID,
        featureFlag: FeatureFlag,
        forcedVariant: String?,
        events: List<Event>,
        eventTrackingEnabled: Boolean): ExperimentModel {

        variantKey = null
        variantId = null

        experiment?.run {
            // With null or empty variations no assignment is made, and both variant fields stay
            // null.
            if (variations != null && variations.isNotEmpty()) {

                variantKey = variantAssigner.assignVariant(
                    userId = userID,
                    trafficAllocationList = trafficAllocation,
                    variations = variations,
                    forcedVariant = forcedVariant,
                    forcedVariations = findForcedVariations(featureFlag.key)
                )

                // Null when the assigner returned null or a key that matches no variation.
                variantId = variations.find { it.key == variantKey }?.id
            }
        }

        return ExperimentModel(
            accountId = configModel.accountId,
            userId = userID.toString(),
            experimentId = experimentId,
            rolloutId = featureFlag.rolloutId,
            layerId = experiment?.layerId,
            variantKey = variantKey,
            variantId = variantId,
            events = events,
            eventTracking = eventTrackingEnabled)
    }

    /**
     * Forced variations come from the experiment named by the flag's first experiment id; if any
     * link in that chain is missing, the result is null.
     */
    private fun findForcedVariations(featureFlagKey: String): Map<String, String>? {

        val featureFlag = configModel.featureFlags.find { it.key == featureFlagKey }
        val experimentId = featureFlag?.experimentIds?.firstOrNull()

        return configModel.experiments.find { it.id == experimentId }?.forcedVariations
    }

    private fun createModelForFlag(featureFlag: FeatureFlag, userID: UUID, forcedVariant: String?): ExperimentModel {
        featureFlag.experimentIds.firstOrNull()?.let { experimentId ->
            if (experimentId.isNotBlank()) {
                val experiment = configModel.experiments.find { it.id == experimentId }
                val events = configModel.events.filter { it.experimentIds.contains(experimentId) }

                // Event tracking is on only when no forced variant is supplied, so the tracker
                // sends nothing for forced users.
                return buildExperimentModel(experimentId, experiment, userID, featureFlag,
                    forcedVariant, events, forcedVariant.isNullOrEmpty())
            }
        }

        // Falls back to the rollout experiment whose key contains "deploy".
        val experiments = configModel.rollouts.find { rollout -> rollout.id == featureFlag.rolloutId }
            ?.experiments?.find { experiment -> experiment.key.contains("deploy") }
        // Reached when the flag has no experiment ids or a blank first one; the model gets no
        // events, tracking is off, and its experimentId is that blank id or null.
        return buildExperimentModel(featureFlag.experimentIds.firstOrNull(), experiments, userID, featureFlag,
            forcedVariant, emptyList(), false)
    }

    /**
     * Returns null when no flag has the given key.
     */
    override fun create(featureFlagKey: String, userID: UUID, forcedVariant: String?): ExperimentModel? {
        return try {
            configModel.featureFlags.find { it.key == featureFlagKey }?.let { featureFlag ->
                createModelForFlag(featureFlag, userID, forcedVariant)

            }
        } catch (exception: Exception) {
            // Any failure while building the model yields no model.
            null
        }
    }
}
