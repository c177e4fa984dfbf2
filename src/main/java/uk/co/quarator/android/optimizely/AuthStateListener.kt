package uk.co.quarator.android.optimizely

/**
 * Told when the user signs in or out, since the user Optimizely buckets changes with it.
 */
interface AuthStateListener {
    fun authenticated()
    fun notAuthenticated()
}
