/*
 * A cancelled sign-in, given to onSignInCancelled with its client id.
 */
package uk.co.quarator.iDAuth.events

data class SignInCancelledEvent(val clientId: String)
