/*
 * Carries no data; its type alone signals a sign-out.
 */
package uk.co.quarator.iDAuth.events

class SignedOutEvent
