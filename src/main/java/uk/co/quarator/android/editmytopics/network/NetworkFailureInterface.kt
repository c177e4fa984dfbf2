package uk.co.quarator.android.editmytopics.network

/**
 * Lets the host handle a failed follows fetch; a non-null result replaces the original error.
 */
interface NetworkFailureInterface {
    fun networkFetchFailure(throwable: Throwable, followUrl: String): Throwable?
}
