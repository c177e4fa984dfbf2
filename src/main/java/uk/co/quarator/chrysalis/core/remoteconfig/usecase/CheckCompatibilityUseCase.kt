package uk.co.quarator.chrysalis.core.remoteconfig.usecase

/**
 * Tells whether the remote config in use is the one of this app version.
 */
interface CheckCompatibilityUseCase {
    fun isCompatible(): Boolean
}
