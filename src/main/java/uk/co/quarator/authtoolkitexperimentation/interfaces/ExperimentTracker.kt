/*
 * Suspending calls to activate an experiment's campaign and log a keyed event for it.
 */
package uk.co.quarator.authtoolkitexperimentation.interfaces

import uk.co.quarator.authtoolkitexperimentation.data.ExperimentModel

interface ExperimentTracker {
    suspend fun activateCampaign(experimentModel: ExperimentModel)

    suspend fun logEvent(experimentModel: ExperimentModel, eventKey: String)
}
