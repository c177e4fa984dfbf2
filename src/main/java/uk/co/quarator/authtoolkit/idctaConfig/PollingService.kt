/*
 * Lets callers start polling and stop it again.
 */
package uk.co.quarator.authtoolkit.idctaConfig

interface PollingService {
    fun startPolling()

    fun stopPolling()
}
