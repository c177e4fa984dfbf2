/*
 * Reasons ResponseParser passes to shouldNotRetryRequest when not retrying.
 */
package uk.co.quarator.authtoolkit

enum class ResponseParserError {
    unhandledRemoteError,
    refreshFailed,
    serverError
}
