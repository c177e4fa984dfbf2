/*
 * Failures of a profile fetch, separated into network errors with and without an HTTP response,
 * request building and JSON parsing.
 */
package uk.co.quarator.authtoolkit.profiles.network

sealed class ProfilesFetchException : Exception() {

    class NetworkErrorWithoutResponse : ProfilesFetchException()

    class NetworkErrorWithResponse(val httpStatusCode: Int) : ProfilesFetchException()

    class CouldNotCreateRequestException(override val cause: Throwable?): ProfilesFetchException()

    class JsonParseException(override val cause: Throwable?): ProfilesFetchException()
}
