package uk.co.quarator.search.remote

/**
 * Why a request failed: no network, or the server (a bad status, or a body that could not be read).
 */
sealed class Failure(cause: Throwable? = null) : Exception(cause) {

    class NoNetworkFailure(cause: Throwable? = null) : Failure(cause)

    /**
     * [statusCode] is null when the failure had no HTTP status, e.g. an unreadable body.
     */
    class ServerFailure(cause: Throwable? = null, val statusCode: Int? = null) : Failure(cause)
}
