package uk.co.quarator.chrysalis.core.navigation

/**
 * An app-wide navigator that hands each destination to the navigator of the screen registered
 * with it. A destination given to [deferredNavigate] is kept until a screen registers (or taken at
 * once when one is registered); navigating while no screen is registered does nothing.
 */
class BaseNavigator<T> : Navigator<T> {

    private var navigator: Navigator<T>? = null
    private var deferred: T? = null

    fun register(navigator: Navigator<T>) {
        this.navigator = navigator
        deferred?.let {
            deferred = null
            navigator.navigate(it)
        }
    }

    fun clear() {
        navigator = null
    }

    fun deferredNavigate(destination: T) {
        val current = navigator
        if (current != null) current.navigate(destination) else deferred = destination
    }

    override fun navigate(destination: T) {
        navigator?.navigate(destination)
    }

    override fun navigateUp() {
        navigator?.navigateUp()
    }
}
