/*
 * Declares how an app hands out its CoreContext subtype, either directly or through a callback
 * once it is available.
 */
package uk.co.quarator.nswapps.corearch

import kotlinx.coroutines.CoroutineScope

interface AppWithCoreContext<ContextType: CoreContext> {
    /**
     * Delegates to the scoped overload with a null scope.
     */
    fun getContextWhenAvailable(onSuccess: (ContextType) -> Unit): Unit = getContextWhenAvailable(null, onSuccess)
    val contextSynchronously: ContextType?
    fun getContextWhenAvailable(scope: CoroutineScope?, onSuccess: (ContextType) -> Unit)
    val coreContext: ContextType
}
