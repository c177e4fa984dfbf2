package uk.co.quarator.chrysalis.core.navigation

/**
 * Takes the user to a destination of type [T].
 */
interface Navigator<T> {
    fun navigate(destination: T)

    fun navigateUp()
}
