/*
 * Exposes only the compact-mode flag of the local configuration.
 */
package uk.co.quarator.localconfiguration

import io.reactivex.Observable
import uk.co.quarator.localconfiguration.usecase.LocalConfigUseCases

class LocalConfigInteractor(private val localConfiguration: LocalConfiguration) : LocalConfigUseCases {

    /**
     * notifyChanged emits even when the flag has not changed, and distinctUntilChanged drops the
     * repeats: true, true, false becomes true, false.
     */
    override fun compactModeChanges(): Observable<Boolean> =
        localConfiguration.changes.map { it.isCompactMode }.distinctUntilChanged()
}
