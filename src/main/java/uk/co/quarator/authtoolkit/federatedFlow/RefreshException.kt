package uk.co.quarator.authtoolkit.federatedFlow

/**
 * A token refresh the sign-in service refused, with its error code and message.
 */
class RefreshException(val errorCode: Int, val errorMessage: String) : Exception(errorMessage)
