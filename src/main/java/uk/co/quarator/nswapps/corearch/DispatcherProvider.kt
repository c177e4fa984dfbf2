package uk.co.quarator.nswapps.corearch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Hands out the coroutine dispatchers, so that tests can swap them.
 */
open class DispatcherProvider {
    open fun io(): CoroutineDispatcher = Dispatchers.IO
}
