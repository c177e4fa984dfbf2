/*
 * Decides sampling by comparing one random draw against a given probability.
 */
package uk.co.quarator.nswapps.telemetry.aws

import kotlin.random.Random

class MonitoringSamplingRandomNumberService(private val randomNumberProvider: Random = Random.Default) {

    private fun nextRandomDouble() : Double {
        return randomNumberProvider.nextDouble()
    }

    /**
     * The draw lies in [0,1), so probability 0 never passes and 1 always passes.
     */
    fun passesRandomCheck(probability: Double): Boolean {
        return nextRandomDouble() < probability
    }
}
