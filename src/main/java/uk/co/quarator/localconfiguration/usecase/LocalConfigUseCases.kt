package uk.co.quarator.localconfiguration.usecase

import io.reactivex.Observable

/**
 * What the content interactors read of the local configuration.
 */
interface LocalConfigUseCases {
    /** The compact-mode setting now and after each change. */
    fun compactModeChanges(): Observable<Boolean>
}
