/*
 * Keeps one service per screen key; configure returns the service for a key, optionally dropping
 * the previous screen's service, using a given or the global Koin.
 */
package uk.co.quarator.viewability.core.internal

import org.koin.core.Koin
import uk.co.quarator.viewability.core.Config

internal interface ViewabilityServiceContainer{
    fun serviceForKey(screenKey: Any): ViewabilityService?
    fun deleteServiceByKey(screenKey: Any)
    fun configure(screenKey: Any, oldScreenKey: Any? = null, config: Config? = null): ViewabilityService
    fun configure(screenKey: Any, oldScreenKey: Any? = null, config: Config? = null, koin: Koin): ViewabilityService
}
