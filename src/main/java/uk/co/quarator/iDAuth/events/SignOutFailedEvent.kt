/*
 * Carries no data; its type alone signals a failed sign-out.
 */
package uk.co.quarator.iDAuth.events

class SignOutFailedEvent
