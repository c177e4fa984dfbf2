/*
 * A failed sign-in, given to onSignInFailed with a message and an error code.
 */
package uk.co.quarator.iDAuth.events

data class SignInFailedEvent(val clientId: String, val errorMessage: String, val errorCode: Int)
