/*
 * Internal contract for building an ExperimentModel for one user from a feature flag key.
 */
package uk.co.quarator.authtoolkitexperimentation.interfaces

import java.util.UUID

import uk.co.quarator.authtoolkitexperimentation.data.ExperimentModel

internal interface ExperimentModelFactory {
    /**
     * The result is nullable, so callers must handle the case where no model is produced.
     */
    fun create(
        featureFlagKey: String,
        userID: UUID,
        forcedVariant: String? = null,
    ): ExperimentModel?
}
