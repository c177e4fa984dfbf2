/*
 * Tells refresh listeners which client's tokens were refreshed.
 */
package uk.co.quarator.iDAuth.events

data class RefreshTokenCompletedEvent(val clientId: String)
