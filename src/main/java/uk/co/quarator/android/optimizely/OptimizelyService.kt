package uk.co.quarator.android.optimizely

import android.content.Context
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker

/**
 * Feature flags and experiments through Optimizely. Checking a feature counts the user into its
 * experiment; checking a flag or its variation does not.
 */
interface OptimizelyService {
    fun init(context: Context)
    fun isFeatureEnabled(flag: Flag): Boolean
    fun isFlagEnabled(flag: Flag): Boolean
    fun getVariationKeyForFlag(flag: Flag): String?
    fun sendEvent(eventName: String)

    /**
     * Activates the experiments that an "activate" tracker of a response names (comma separated,
     * each a flag key optionally followed by ":" and a variation).
     */
    fun activate(experiments: String)
    fun shouldActivateFlag(flag: Flag, trackers: List<Tracker>): Boolean
    fun tryToActivateWithImpression(flag: Flag, trackers: List<Tracker>)
}
