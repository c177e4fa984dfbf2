/*
 * A failed refresh, with its client id, message and numeric error code.
 */
package uk.co.quarator.iDAuth.events

data class RefreshTokenFailedEvent(val clientId: String, val errorMessage: String, val errorCode: Int)
