package uk.co.quarator.chrysalis.core.remoteconfig.usecase

/**
 * Tells whether this version of the app must be updated before it is used.
 */
interface ForceUpdateUseCase {
    fun checkForForceUpdate(onResult: (isUpdateNeeded: Boolean) -> Unit)
}
