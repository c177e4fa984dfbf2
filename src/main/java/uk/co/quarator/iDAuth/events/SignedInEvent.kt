/*
 * A completed sign-in, given to onSignIn with its client id.
 */
package uk.co.quarator.iDAuth.events

data class SignedInEvent(val clientId: String)
