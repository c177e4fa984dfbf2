package uk.co.quarator.chrysalis.discovery.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Callers pass the scope and flag key; dispatcher defaults to Dispatchers.IO and the answer is
 * returned directly.
 */
interface OptimizelyFlagUseCase {

    /**
     * This function is used to determine if the new search flag is enabled.
     */
    fun isNewSearchEnabled(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        key: String,
    ): Boolean
}
