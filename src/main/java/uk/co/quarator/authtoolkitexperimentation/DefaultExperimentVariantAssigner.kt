/*
 * Picks a variation key for a user, either from a forced mapping or by placing the user's hashed
 * modulus in a traffic allocation range.
 */
package uk.co.quarator.authtoolkitexperimentation

import java.util.UUID
import uk.co.quarator.authtoolkitexperimentation.data.TrafficAllocation
import uk.co.quarator.authtoolkitexperimentation.data.Variation
import uk.co.quarator.authtoolkitexperimentation.interfaces.ExperimentHashedModulusCalculator
import uk.co.quarator.authtoolkitexperimentation.interfaces.ExperimentVariantAssigner

class DefaultExperimentVariantAssigner(
    private val experimentHashedModulusCalculator: ExperimentHashedModulusCalculator
) : ExperimentVariantAssigner {

    /**
     * Takes the first allocation whose endOfRange exceeds the modulus; with ranges ending at 5000
     * and 10000, a modulus of 7200 selects the second. An empty entity id counts as no match.
     */
    private fun findAllocationEntityId(
        trafficAllocationList: List<TrafficAllocation>,
        modulusNumber: Int
    ) = trafficAllocationList.find {
        modulusNumber < it.endOfRange
    }?.entityId?.takeIf { it.isNotEmpty() }

    /**
     * Only a variation with featureEnabled set yields its key.
     */
    private fun findVariantKey(
        variations: List<Variation>,
        entityID: String
    ) = variations.find { it.id == entityID }
        ?.takeIf { it.featureEnabled }
        ?.key

    override fun assignVariant(
        userId: UUID,
        trafficAllocationList: List<TrafficAllocation>,
        variations: List<Variation>,
        forcedVariant: String?,
        forcedVariations: Map<String, String>?
    ): String? =
        if (!forcedVariant.isNullOrEmpty() && !forcedVariations.isNullOrEmpty()) {
            // Used only when both the forced variant and the map are non-empty; traffic is
            // ignored, and the result is null if the map lacks the key.
            forcedVariations[forcedVariant]
        } else findAllocationEntityId(
            trafficAllocationList,
            experimentHashedModulusCalculator.calculateModulusValue(userId)
        )?.let {
            findVariantKey(variations, it)
        }
}
