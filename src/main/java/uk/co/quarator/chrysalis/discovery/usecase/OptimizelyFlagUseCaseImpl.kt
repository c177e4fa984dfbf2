/*
 * Decides whether new search is on for a given key: a stored preference selection of TRUE or FALSE
 * forces the answer, and USE_OPTIMIZELY defers to the Optimizely service's NewSearch flag.
 */
package uk.co.quarator.chrysalis.discovery.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import uk.co.quarator.android.optimizely.Flag
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository

class OptimizelyFlagUseCaseImpl(
    private val preferencesRepository: PreferencesRepository,
    private val optimizelyService: OptimizelyService,
) : OptimizelyFlagUseCase {
    override fun isNewSearchEnabled(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        key: String,
    ): Boolean {
        // The when is used as a value with no else branch, so adding a selection to the enum
        // breaks compilation here until it is handled.
        return when (
            preferencesRepository.getOptimizelyFlagSelection(key)
        ) {
            SharedPreferencesRepository.OptimizelyFlagSelection.TRUE -> true
            SharedPreferencesRepository.OptimizelyFlagSelection.FALSE -> false
            SharedPreferencesRepository.OptimizelyFlagSelection.USE_OPTIMIZELY,
            -> optimizelyService.isFeatureEnabled(Flag.NewSearch)
        }
    }
}
