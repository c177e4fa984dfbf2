/*
 * Public interface for experiments, all keyed by ExperimentKeys: send events, read the variant for
 * an experiment and activate a campaign.
 */
package uk.co.quarator.authtoolkitexperimentation.interfaces

import uk.co.quarator.authtoolkitshared.EventKey
import uk.co.quarator.authtoolkitshared.ExperimentKeys
import uk.co.quarator.authtoolkitshared.Variant

interface ExperimentationToolkit {
    fun sendEvent(
        experimentKey: ExperimentKeys,
        eventKey: EventKey,
    )

    /**
     * Callers must handle a null Variant; passing forcedVariant asks for that variant instead of
     * the normal one.
     */
    fun getVariant(
        experimentKey: ExperimentKeys,
        forcedVariant: String? = null,
    ): Variant?

    fun activateCampaign(experimentKey: ExperimentKeys)
}
