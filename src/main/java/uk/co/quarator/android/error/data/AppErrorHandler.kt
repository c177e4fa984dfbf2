package uk.co.quarator.android.error.data

import uk.co.quarator.nswapps.network.reachability.NetworkReachability

/**
 * Maps a screen's failure: with no reachable network it is a connection failure, else a generic one.
 */
class AppErrorHandler(private val networkReachability: NetworkReachability) : ErrorHandler {
    override fun mapError(error: Throwable?): AppError =
        if (networkReachability.isNetworkReachable()) AppError.GENERIC else AppError.NO_CONNECTION
}
