package uk.co.quarator.authtoolkit.idctaConfig

/**
 * Does one poll each time the polling service's interval comes round.
 */
interface PollingScheduler {
    fun poll()
}
