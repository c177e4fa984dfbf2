/*
 * Internal contract for picking a variant name for one user from traffic allocations and
 * variations, with optional overrides.
 */
package uk.co.quarator.authtoolkitexperimentation.interfaces

import java.util.UUID

import uk.co.quarator.authtoolkitexperimentation.data.TrafficAllocation
import uk.co.quarator.authtoolkitexperimentation.data.Variation

internal interface ExperimentVariantAssigner {
    /**
     * forcedVariations defaults to an empty map but is nullable, so implementations must treat
     * null and empty alike; a null result means no variant.
     */
    fun assignVariant(
        userId: UUID,
        trafficAllocationList: List<TrafficAllocation>,
        variations: List<Variation>,
        forcedVariant: String? = null,
        forcedVariations: Map<String, String>? = emptyMap(),
    ): String?
}
